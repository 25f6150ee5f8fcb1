/*
 * Wraps a server reply: a success flag, a code, a message taken from msg or message, and a typed
 * result payload.
 */
package com.pelvivel.weather.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseBean<T>constructor(
        @SerializedName("success") val success: Boolean =false,
        @SerializedName("code") val code: Int= 0,
        @SerializedName(value = "msg",alternate = ["message"]) val message: String?= null,
        @SerializedName("result") var result: T
) : Serializable
