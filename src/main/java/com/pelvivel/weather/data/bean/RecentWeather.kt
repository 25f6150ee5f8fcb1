package com.pelvivel.weather.data.bean

import com.google.gson.annotations.SerializedName

/***
 *
 * Description:主界面-实况天气
 *
 *
 */

data class RecentWeather(
        @SerializedName("temperature")
        val temperature: Int,
        @SerializedName("skycon")
        val skycon: String = "",
        @SerializedName("speed")
        val speed: Int,
        @SerializedName("direction")
        var direction: String = "",
        @SerializedName("pubTime")
        var pubTime: Long,
        @SerializedName("ariAqi")
        var ariAqi: Int,
        @SerializedName("toDay")
        val today: TemperatureData,
        @SerializedName("tomorrow")
        val tomorrow: TemperatureData
)
