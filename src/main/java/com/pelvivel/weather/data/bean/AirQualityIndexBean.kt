/*
 * Holds one air-quality reading that Gson fills from JSON keys such as "aqi" and "pm25", and lets
 * it be passed through an Android Parcel. A Parcel is read back by position, so writeToParcel and
 * CREATOR must handle the ten fields in the same order and with the same types. Any change to one
 * side must be made to the other.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AirQualityIndexBean(
    @SerializedName(value = "pubTime") val pubTime: Long = 0,
    @SerializedName(value = "time") val time: String = "",
    @SerializedName(value = "aqiText") var aqiText: String = "",
    @SerializedName(value = "aqi") val aqi: Int = 0,
    @SerializedName(value = "pm25") val pm25: Int = 0,
    @SerializedName(value = "pm10") val pm10: Int = 0,
    @SerializedName(value = "so2") val so2: Int = 0,
    @SerializedName(value = "no2") val no2: Int = 0,
    @SerializedName(value = "co") val co: Int = 0,
    @SerializedName(value = "o3") val o3: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<AirQualityIndexBean> = object : Parcelable.Creator<AirQualityIndexBean> {
            override fun createFromParcel(parcel: Parcel): AirQualityIndexBean {
                return AirQualityIndexBean (
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AirQualityIndexBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(pubTime)
        parcel.writeString(time)
        parcel.writeString(aqiText)
        parcel.writeInt(aqi)
        parcel.writeInt(pm25)
        parcel.writeInt(pm10)
        parcel.writeInt(so2)
        parcel.writeInt(no2)
        parcel.writeInt(co)
        parcel.writeInt(o3)
    }
}
