/*
 * Holds one monitoring station's name, distance, AQI and coordinates. Gson fills it from JSON keys
 * that differ from the property names: positionName, distance and airAqi. It travels through a
 * Parcel field by field, so CREATOR must follow the write order of string, float, int, float,
 * float.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AirQualityStationBean(
    @SerializedName(value = "positionName") var stationName:String = "",
    @SerializedName(value = "distance") var stationDistance:Float = 0f,
    @SerializedName(value = "airAqi") var stationAqi:Int = 0,
    @SerializedName(value = "lon") var lon:Float = 0f,
    @SerializedName(value = "lat") var lat:Float = 0f
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<AirQualityStationBean> = object : Parcelable.Creator<AirQualityStationBean>{
            // Reading a different type than was written at a position, such as an int where a
            // float was written, returns wrong values instead of failing.
            override fun createFromParcel(parcel: Parcel): AirQualityStationBean {
                return AirQualityStationBean(
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<AirQualityStationBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stationName)
        parcel.writeFloat(stationDistance)
        parcel.writeInt(stationAqi)
        parcel.writeFloat(lon)
        parcel.writeFloat(lat)
    }
}
