/*
 * Holds one day's summary of a fifteen-day forecast, filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must list the
 * fields in the same order, because a Parcel is read back strictly in the order it was written.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
/**
 * The JSON keys maxTemperature and minTemperature go into dayTemp and nightTemp, and the speeds
 * are read as Double.
 */
data class FifteenDaysBean(
    @SerializedName("time")
    var time: String = "",
    @SerializedName("daySkycon")
    var daySkycon: String = "",
    @SerializedName("nightSkycon")
    var nightSkycon: String = "",
    @SerializedName("skyconName")
    var skyconName: String = "",
    @SerializedName("maxTemperature")
    var dayTemp: Int,
    @SerializedName("minTemperature")
    var nightTemp: Int,
    @SerializedName("maxSpeed")
    var maxSpeed: Double,
    @SerializedName("minSpeed")
    var minSpeed: Double,
    @SerializedName("direction")
    var direction: String = "",
    @SerializedName("airAqi")
    var airAqi: String = ""
) : Parcelable {

    /**
     * Writes four strings, two ints, two doubles and then two strings, which is the constructor's
     * parameter order, so createFromParcel can pass each read value straight through by position.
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

    /**
     * Returns 0 because none of the fields is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FifteenDaysBean> {
        /**
         * Each readString result is forced non-null with !!, which matches writeToParcel because
         * it writes only non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel): FifteenDaysBean {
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

        /**
         * Gives the framework a typed array of the requested size with every slot null, for
         * example three nulls for a size of 3.
         */
        override fun newArray(size: Int): Array<FifteenDaysBean?> {
            return arrayOfNulls(size)
        }
    }

}
