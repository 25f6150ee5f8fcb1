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
        val temperature: Int = 0,
        @SerializedName("skycon")
        val skycon: String = "",
        @SerializedName("speed")
        val speed: Int = 0,
        @SerializedName("direction")
        var direction: String = "",
        @SerializedName("pubTime")
        var pubTime: Long = 0,
        @SerializedName("ariAqi")
        var ariAqi: Int = 0,
        @SerializedName("toDay")
        val today: TemperatureData = TemperatureData(),
        @SerializedName("tomorrow")
        val tomorrow: TemperatureData = TemperatureData()
)
