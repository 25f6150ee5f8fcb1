package com.pelvivel.weather.token

import android.content.Context
import com.pelvivel.weather.storage.AppSettings
import java.util.UUID

/**
 * The request token `tk`: made once for this device, then kept in the settings store.
 */
object TokenGenerator {
    @JvmStatic
    fun getToken(context: Context): String {
        val saved = AppSettings.getDeviceToken()
        if (saved.isNotEmpty()) {
            return saved
        }
        val token = UUID.randomUUID().toString()
        AppSettings.setDeviceToken(token)
        return token
    }
}
