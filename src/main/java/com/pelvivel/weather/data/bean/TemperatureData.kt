package com.pelvivel.weather.data.bean

import com.google.gson.annotations.SerializedName

/**
 * A plain Gson model; unlike the other beans it is not Parcelable.
 */
data class TemperatureData(
    @SerializedName("maxTemperature")
    var maxTemperature: Int,
    @SerializedName("minTemperature")
    var minTemperature: Int,
    @SerializedName("skyconName")
    var skyconName: String,
    @SerializedName("daySkycon")
    var daySkycon: String
)
