package com.pelvivel.weather.data.bean

import com.google.gson.annotations.SerializedName

/***
 *
 * Description:24小时天气
 *
 *
 */

data class Hours24Data(
        @SerializedName("time") var time: String = "",
        @SerializedName("skycon") var skycon: String = "",
        @SerializedName("temperature") var temperature: String = "",
        @SerializedName("speed") var speed: String = "",
        @SerializedName("direction") var direction: String = ""
)
