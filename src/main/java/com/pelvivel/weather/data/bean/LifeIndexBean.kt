package com.pelvivel.weather.data.bean

import com.google.gson.annotations.SerializedName

/***
 *
 * Description:生活指数
 *
 *
 */

data class LifeIndexBean(
        @SerializedName("name") var name: String = "",
        var showName: String = "",
        var icon: Int,
        @SerializedName("level") var level: Int = 0,
        @SerializedName("desc") var desc: String = "",
        @SerializedName("detail") var detail: String = ""
)
