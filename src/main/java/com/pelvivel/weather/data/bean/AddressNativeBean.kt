/*
 * AddressNativeBean holds a place name, an area code kept as a String, and longitude and latitude,
 * and passes between components as a Parcelable that writes these four fields and reads them back
 * in the same order.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable

data class AddressNativeBean(
    var addressName: String = "",
    var adCode: String = "0",
    var lon: Double = 0.0,
    var lat: Double = 0.0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressName)
        parcel.writeString(adCode)
        parcel.writeDouble(lon)
        parcel.writeDouble(lat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressNativeBean> {
            // Reads name, adCode, lon and lat in the order writeToParcel wrote them; reordering
            // either side would read one field's bytes as another's.
            override fun createFromParcel(parcel: Parcel): AddressNativeBean {
                return AddressNativeBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<AddressNativeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
