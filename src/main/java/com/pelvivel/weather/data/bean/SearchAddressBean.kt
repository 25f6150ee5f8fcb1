/*
 * Holds one address search result in mutable fields with defaults and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, because a Parcel is read back by position.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchAddressBean(
    var type: Int = 0,
    var addressName: String = "",
    var addressCity: String = "",
    var addressLabel: String = "",
    var adCode: String = "",
    var lon: Double = 0.0,
    var lat: Double = 0.0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes type, then the four strings, then lon before lat. createFromParcel feeds reads in
     * these same positions to the constructor, so reordering one side alone silently swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(addressName)
        dest.writeString(addressCity)
        dest.writeString(addressLabel)
        dest.writeString(adCode)
        dest.writeDouble(lon)
        dest.writeDouble(lat)
    }


    companion object CREATOR : Parcelable.Creator<SearchAddressBean> {
        override fun createFromParcel(parcel: Parcel): SearchAddressBean {
            return SearchAddressBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SearchAddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
