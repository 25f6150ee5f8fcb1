/*
 * Carries one health suggestion, filled by Gson from the desc, detail, level and name keys, and
 * passes it between Android components as a Parcelable.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HealthSuggestionBean constructor(
        @SerializedName("desc")
        val desc: String = "",
        @SerializedName("detail")
        val detail: String = "",
        @SerializedName("level")
        val level: Int = 0,
        @SerializedName("name")
        val name: String = "") : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel, since a Parcel stores values by
     * position, not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(desc)
        out.writeString(detail)
        out.writeInt(level)
        out.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HealthSuggestionBean> {
        /**
         * A null string read back from the parcel throws through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = HealthSuggestionBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<HealthSuggestionBean?>(size)
    }
}
