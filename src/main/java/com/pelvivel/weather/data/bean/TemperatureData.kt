/*
 * Plain Gson-mapped holder of two temperatures and two skycon strings, each defaulting to zero or
 * empty.
 */
package com.pelvivel.weather.data.bean

import com.google.gson.annotations.SerializedName

data class TemperatureData(
    @SerializedName("maxTemperature")
    var maxTemperature: Int = 0,
    @SerializedName("minTemperature")
    var minTemperature: Int = 0,
    @SerializedName("skyconName")
    var skyconName: String = "",
    @SerializedName("daySkycon")
    var daySkycon: String = ""
)
