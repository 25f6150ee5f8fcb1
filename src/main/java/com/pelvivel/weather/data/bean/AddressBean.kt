/*
 * AddressBean holds one address entry together with list display state (type, title icon and text,
 * selection flag) and moves between Android components as a Parcelable. writeToParcel writes the
 * eleven constructor fields in declaration order, and CREATOR rebuilds them by reading in that
 * same order, so the two must change together. The @SerializedName annotations tie fields to JSON
 * keys, so for example the key "name" fills addressName.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddressBean(
    var type: Int = 0,
    var titleIcon: Int = -1,
    var titleText: String = "",
    var isSelect: Boolean = false,
    @SerializedName("name") var addressName: String = "",
    @SerializedName("adCode") var adCode: Int = 0,
    @SerializedName("lng") var lng: Double = 0.0,
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("level") var level: String = "",
    @SerializedName("havingChild") var havingChild: Int = 1,
    var requestNext: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(titleIcon)
        parcel.writeString(titleText)
        // Booleans are stored as an int, 1 for true and 0 for false, and createFromParcel turns
        // any nonzero int back into true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(addressName)
        parcel.writeInt(adCode)
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
        parcel.writeString(level)
        parcel.writeInt(havingChild)
        parcel.writeInt(if (requestNext) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressBean> {
            // Arguments are positional, so each read must match the write at the same position;
            // the !! on readString throws if a null string comes back.
            override fun createFromParcel(parcel: Parcel): AddressBean {
                return AddressBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AddressBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
