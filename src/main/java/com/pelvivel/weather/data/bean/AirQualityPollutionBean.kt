/*
 * Describes one pollutant for display: a name, its current level and a colour value, all of which
 * can be changed after creation. The Parcel order is name, index, colour, so the write and read
 * sides must change together.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable

data class AirQualityPollutionBean(
    //污染源
    var pollutionName:String = "",
    //当前指标等级
    var pollutionIndex:Int = 0,
    //当前指标等级颜色
    var pollutionColor:Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<AirQualityPollutionBean> = object :Parcelable.Creator<AirQualityPollutionBean>{
            // Reads the fields back in the same order that writeToParcel wrote them. A null name
            // here would throw.
            override fun createFromParcel(parcel: Parcel): AirQualityPollutionBean {
                return AirQualityPollutionBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AirQualityPollutionBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pollutionName)
        parcel.writeInt(pollutionIndex)
        parcel.writeInt(pollutionColor)
    }
}
