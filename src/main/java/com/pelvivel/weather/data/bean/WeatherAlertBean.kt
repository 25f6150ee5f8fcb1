/*
 * Describes a weather alert read from JSON through Gson's SerializedName keys and parcelled for
 * Android components. description, pubTime and alertType have no defaults and must always be
 * supplied. Both the write and read sides follow the field declaration order, which the
 * constructor's positional arguments depend on.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// 天气灾害
data class WeatherAlertBean(
    @SerializedName("outsideName")
    var outsideName: String = "",
    @SerializedName("insideName")
    var insideName: String = "",
    @SerializedName("description")
    var description: String,
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("pubTime")
    var pubTime: Long,
    @SerializedName("source")
    var source: String = "",
    @SerializedName("alertType")
    var alertType: Int
) : Parcelable {

    /**
     * pubTime goes out with writeLong as a 64-bit value. The reader calls readLong at the same
     * fifth position, between level and source, so each write pairs one to one with a read of the
     * same type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outsideName)
        parcel.writeString(insideName)
        parcel.writeString(description)
        parcel.writeInt(level)
        parcel.writeLong(pubTime)
        parcel.writeString(source)
        parcel.writeInt(alertType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeatherAlertBean> {
        override fun createFromParcel(parcel: Parcel): WeatherAlertBean {
            return WeatherAlertBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WeatherAlertBean?> {
            return arrayOfNulls(size)
        }
    }

}
