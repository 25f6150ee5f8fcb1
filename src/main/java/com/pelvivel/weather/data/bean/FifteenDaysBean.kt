package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable

import f.c.b.D.b

data class FifteenDaysBean(
    @b("time")
    var time: String = "",
    @b("daySkycon")
    var daySkycon: String = "",
    @b("nightSkycon")
    var nightSkycon: String = "",
    @b("skyconName")
    var skyconName: String = "",
    @b("maxTemperature")
    var dayTemp: Int,
    @b("minTemperature")
    var nightTemp: Int,
    @b("maxSpeed")
    var maxSpeed: Double,
    @b("minSpeed")
    var minSpeed: Double,
    @b("direction")
    var direction: String = "",
    @b("airAqi")
    var airAqi: String = ""
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so both lists must change together or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(daySkycon)
        parcel.writeString(nightSkycon)
        parcel.writeString(skyconName)
        parcel.writeInt(dayTemp)
        parcel.writeInt(nightTemp)
        parcel.writeDouble(maxSpeed)
        parcel.writeDouble(minSpeed)
        parcel.writeString(direction)
        parcel.writeString(airAqi)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up this static field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FifteenDaysBean> {
        override fun createFromParcel(parcel: Parcel): FifteenDaysBean {
            // The !! reads depend on writeToParcel having written every string from a non-null
            // property.
            return FifteenDaysBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FifteenDaysBean?> {
            return arrayOfNulls(size)
        }
    }

}
