/*
 * Carries a skycon string, a maximum and minimum temperature and a name, mapped from JSON by Gson
 * through the SerializedName keys and passed through Parcels. Only skycon has a default, so the
 * other three must be given at construction.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectedWeaherBean(
    @SerializedName("skycon")
    var skycon: String = "",
    @SerializedName("maxTemperature")
    var maxTemperature: Int,
    @SerializedName("minTemperature")
    var minTemperature: Int,
    var name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(skycon)
        dest.writeInt(maxTemperature)
        dest.writeInt(minTemperature)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SelectedWeaherBean> {
        /**
         * Reads string, int, int, string in the order writeToParcel wrote them; each !! throws if
         * a string slot comes back null.
         */
        override fun createFromParcel(parcel: Parcel): SelectedWeaherBean {
            return SelectedWeaherBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectedWeaherBean?> {
            return arrayOfNulls(size)
        }
    }

}
