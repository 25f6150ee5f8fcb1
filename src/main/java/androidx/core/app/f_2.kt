@file:JvmName("f_2")

package androidx.core.app

import android.content.Context
import android.net.ConnectivityManager
import androidx.annotation.StringRes
import com.pelvivel.weather.WeatherApp

/** Whether the app's context has a connected network. */
fun V(): Boolean = W(WeatherApp.instance)

/** Whether [context] has a connected network. */
@Suppress("DEPRECATION")
fun W(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

/** The app's version name. */
fun O(context: Context): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

/** A string resource, through the app's context. */
fun N(@StringRes id: Int): String = WeatherApp.instance.getString(id)
