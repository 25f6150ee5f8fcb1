/*
 * Holds one day of a fifteen-day forecast as Gson fills it from JSON, with each property bound to
 * the key named in its @SerializedName. Only the String fields have defaults (empty strings), so
 * Kotlin code building this directly can leave them out.
 */
package com.pelvivel.weather.data.bean

import com.google.gson.annotations.SerializedName
/**
 * Code that constructs this directly must supply time, both temperatures, pubTime, precipitation,
 * humidity, pressure, both speeds, visibility and the days15HourlySkyconDTOList list, because
 * these have no defaults.
 */
data class FifteenAllBean(
    @SerializedName("time")
    var time: Long,
    @SerializedName("skyconName")
    var skyconName: String = "",
    @SerializedName("skycon")
    var skycon: String = "",
    @SerializedName("lifeText")
    var lifeText: String = "",
    @SerializedName("aqiText")
    var aqiText: String = "",
    @SerializedName("maxTemperature")
    var maxTemperature: Int,
    @SerializedName("minTemperature")
    var minTemperature: Int,
    @SerializedName("pubTime")
    var pubTime: Long,
    @SerializedName("precipitation")
    var precipitation: Double,
    @SerializedName("humidity")
    var humidity: Double,
    @SerializedName("pressure")
    var pressure: Int,
    @SerializedName("maxSpeed")
    var maxSpeed: Int,
    @SerializedName("minSpeed")
    var minSpeed: Int,
    @SerializedName("direction")
    var direction: String = "",
    @SerializedName("ultraviolet")
    var ultraviolet: String = "",
    @SerializedName("visibility")
    var visibility: Double,
    @SerializedName("airAqi")
    var airAqi: String = "",
    @SerializedName("sunrise")
    var sunrise: String = "",
    @SerializedName("sunset")
    var sunset: String = "",
    @SerializedName("days15HourlySkyconDTOList")
    var days15HourlySkyconDTOList: List<Hours24Data>
)
