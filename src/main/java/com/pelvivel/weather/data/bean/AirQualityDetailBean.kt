/*
 * AirQualityDetailBean bundles current air quality, pollutants, health suggestions, 24-hour and
 * 15-day trends and nearby stations into one Parcelable. writeToParcel writes the current index
 * through its own writeToParcel, then writes each list as a size int followed by its elements.
 * CREATOR reads back in exactly that sequence and hands each element to the element type's
 * CREATOR. A correct round trip therefore also depends on every nested bean reading exactly what
 * it writes.
 */
package com.pelvivel.weather.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 空气详情返回参数
 */
data class AirQualityDetailBean(
    //当前空气质量
    var currentAirQuality: AirQualityIndexBean,
    //当前污染物
    var currentAirPollution: MutableList<AirQualityPollutionBean>,
    //当前健康建议
    var currentHealthSuggestion: MutableList<HealthSuggestionBean>,
    //24小时空气质量趋势
    var hours24AirQuality: MutableList<AirQualityIndexBean>,
    //15天空气质量趋势
    var day15AirQuality: MutableList<AirQualityIndexBean>,
    //周围站点
    var stationAirList: MutableList<AirQualityStationBean>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currentAirQuality.writeToParcel(parcel, flags)
        // Writing the count first tells the reader how many records belong to this list, and an
        // empty list writes just 0. For two pollutants the parcel holds 2, then two pollutant
        // records.
        parcel.writeInt(currentAirPollution.size)
        currentAirPollution.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(currentHealthSuggestion.size)
        currentHealthSuggestion.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(hours24AirQuality.size)
        hours24AirQuality.forEach {
            it.writeToParcel(parcel, flags)
        }
        // hours24AirQuality and day15AirQuality share an element type, so swapping their order
        // here or in createFromParcel would still compile but would exchange the two trends.
        parcel.writeInt(day15AirQuality.size)
        day15AirQuality.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(stationAirList.size)
        stationAirList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AirQualityDetailBean> {
            override fun createFromParcel(parcel: Parcel): AirQualityDetailBean {
                return AirQualityDetailBean(
                    AirQualityIndexBean.CREATOR.createFromParcel(parcel),
                    mutableListOf<AirQualityPollutionBean>().apply {
                        // repeat runs readInt() times, so a count of 0 yields an empty list and
                        // the next readInt belongs to the following list.
                        repeat(parcel.readInt()) {
                            this.add(AirQualityPollutionBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<HealthSuggestionBean>().apply {
                        repeat(parcel.readInt()) {
                            this.add(HealthSuggestionBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<AirQualityIndexBean>().apply {
                        repeat(parcel.readInt()) {
                            this.add(AirQualityIndexBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<AirQualityIndexBean>().apply {
                        repeat(parcel.readInt()) {
                            this.add(AirQualityIndexBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<AirQualityStationBean>().apply {
                        repeat(parcel.readInt()) {
                            this.add(AirQualityStationBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<AirQualityDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
