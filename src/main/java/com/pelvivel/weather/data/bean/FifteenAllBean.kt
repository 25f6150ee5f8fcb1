package com.pelvivel.weather.data.bean

import f.c.b.D.b

/**
 * String fields default to empty so callers may leave them out; the numeric fields, time values
 * and hourly list have no default and must always be passed.
 */
data class FifteenAllBean(
    @b("time")
    var time: Long,
    @b("skyconName")
    var skyconName: String = "",
    @b("skycon")
    var skycon: String = "",
    @b("lifeText")
    var lifeText: String = "",
    @b("aqiText")
    var aqiText: String = "",
    @b("maxTemperature")
    var maxTemperature: Int,
    @b("minTemperature")
    var minTemperature: Int,
    @b("pubTime")
    var pubTime: Long,
    @b("precipitation")
    var precipitation: Double,
    @b("humidity")
    var humidity: Double,
    @b("pressure")
    var pressure: Int,
    @b("maxSpeed")
    var maxSpeed: Int,
    @b("minSpeed")
    var minSpeed: Int,
    @b("direction")
    var direction: String = "",
    @b("ultraviolet")
    var ultraviolet: String = "",
    @b("visibility")
    var visibility: Double,
    @b("airAqi")
    var airAqi: String = "",
    @b("sunrise")
    var sunrise: String = "",
    @b("sunset")
    var sunset: String = "",
    @b("days15HourlySkyconDTOList")
    var days15HourlySkyconDTOList: List<Hours24Data>
)
