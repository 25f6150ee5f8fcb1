/*
 * Adds a fixed set of device, app and network query parameters to each OkHttp request whose host
 * occurs in NetworkClient.API_SERVER, and leaves other requests untouched. intercept collects the
 * values into an ordered list of key-value pairs, turns that list into a map, then merges the map
 * into the request URL. Parameters that already exist with the same name are replaced and the rest
 * are appended. Values come from Android system services, DeviceInfo, TokenGenerator and
 * NativeMain. The last value, vc, is derived from five values added just before it, so those five
 * are computed once and reused.
 */
package com.pelvivel.weather.network

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.core.app.getVersionName
import androidx.core.app.isNetworkAvailable
import androidx.core.content.ContextCompat

import com.pelvivel.weather.core.ext.DeviceInfo
import com.pelvivel.weather.token.TokenGenerator
import com.pelvivel.weather.utils.NativeMain

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

import okio.ByteString

import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

class RequestParamsInterceptor(
    private val appContext: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        var request = realChain.request()
        val host = request.url.host

        // This is a substring match of the host against the API_SERVER string, so any host
        // contained in it counts. Every other request proceeds exactly as it arrived.
        val isBaseUrl = NetworkClient.API_SERVER.contains(host)
        if (!isBaseUrl) {
            return realChain.proceed(request)
        }

        // Pairs keep insertion order, and every key added below is distinct, so the later toMap
        // keeps each entry in this order.
        val jsonParam: MutableList<Pair<String, String?>> = ArrayList()
        val osVersion: Int = Build.VERSION.SDK_INT

        /**
         * 屏幕宽度 px
         */
        jsonParam.add(
            Pair(
                "w",
                if (osVersion >= Build.VERSION_CODES.R) {
                    // From API 30 the width comes from the current window bounds. Older versions
                    // use the display's real size. Either way the number is sent as a decimal
                    // string.
                    appContext.getSystemService(Context.WINDOW_SERVICE).let {
                        (it as WindowManager).currentWindowMetrics.bounds.width()
                    }
                } else {
                    val point = Point()
                    (appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
                    point.x
                }.toString()
            )
        )

        /**
         * 屏幕高度 px
         */
        jsonParam.add(
            Pair(
                "h",
                if (osVersion >= Build.VERSION_CODES.R) {
                    // Same version split as the width, reading the height instead.
                    appContext.getSystemService(Context.WINDOW_SERVICE).let {
                        (it as WindowManager).currentWindowMetrics.bounds.height()
                    }
                } else {
                    val point = Point()
                    (appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
                    point.y
                }.toString()
            )
        )

        /**
         * 设备型号
         */
        jsonParam.add(
            Pair(
                "model",
                DeviceInfo.getModel()
            )
        )

        /**
         * 厂商
         */
        jsonParam.add(
            Pair(
                "vendor",
                DeviceInfo.getBrand()
            )
        )

        /**
         * 系统版本
         */
        jsonParam.add(
            Pair(
                "sdk",
                DeviceInfo.getOsVersion()
            )
        )

        /**
         * 屏幕密度(dpi)
         */
        val wm: WindowManager = ContextCompat.getSystemService(appContext, WindowManager::class.java)!!
        // The density comes from the default display's metrics and is sent as the integer dpi
        // bucket, for example 480.
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        jsonParam.add(
            Pair(
                "dpi",
                dm.densityDpi.toString()
            )
        )

        /**
         * app版本号
         */
        val pm: PackageManager = appContext.packageManager
        // Reads this app's own package info. From API 28 the long version code is used, and below
        // that the int versionCode.
        val pi = pm.getPackageInfo(appContext.packageName, 0)
        jsonParam.add(
            Pair(
                "v",
                if (osVersion >= Build.VERSION_CODES.P) pi.longVersionCode.toString() else pi.versionCode.toString()
            )
        )

        // The keys vs, lc and op are always sent with empty values.
        jsonParam.add(
            Pair(
                "vs",
                ""
            )
        )

        jsonParam.add(
            Pair(
                "lc",
                ""
            )
        )

        /**
         * os类型
         */
        jsonParam.add(
            Pair(
                "os",
                DeviceInfo.getPlatform()
            )
        )

        jsonParam.add(
            Pair(
                "op",
                ""
            )
        )

        jsonParam.add(
            Pair(
                "locale",
                DeviceInfo.getLanguage()
            )
        )

        // A null active network maps to -1, so only a Wi-Fi connection yields wifi. Otherwise
        // isNetworkAvailable decides between mobile and the literal string null.
        val networkType =
            ContextCompat.getSystemService(appContext, ConnectivityManager::class.java)!!.activeNetworkInfo?.type
                ?: -1
        val network =
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                "wifi"
            } else if (isNetworkAvailable(appContext)) {
                "mobile"
            } else {
                "null"
            }
        jsonParam.add(Pair("ntt", network))

        // An empty SIM operator code gives unknown. The listed operator codes map to one of three
        // fixed values, and any other code maps to 0.
        val telecom = let {
            if (TextUtils.isEmpty(ContextCompat.getSystemService(appContext, TelephonyManager::class.java)!!.simOperator))
                "unknown"
            else {
                when (ContextCompat.getSystemService(appContext, TelephonyManager::class.java)!!.simOperator) {
                    "46001", "46006", "46009" -> {
                        "70123"
                    }

                    "46000", "46002", "46004", "46007" -> {
                        "70120"
                    }

                    "46003", "46005", "46011" -> {
                        "70121"
                    }

                    else -> "0"
                }
            }
        }
        jsonParam.add(Pair("telecom", telecom))
        jsonParam.add(
            Pair(
                "adid",
                DeviceInfo.getAndroidIdKey()
            )
        )
        // Sends the same brand value already sent as vendor, under a second key.
        jsonParam.add(
            Pair(
                "brand",
                DeviceInfo.getBrand()
            )
        )
        // 获取IMEI
        //如果手机Android 10及以上 返回空串
        var imei = ""
        // The IMEI is read only below API 29. Any exception thrown while reading it is swallowed
        // and imei stays empty, in which case neither imei nor imeimd5 is added.
        try {
            if (osVersion < Build.VERSION_CODES.Q) {
                imei = ContextCompat.getSystemService(appContext, TelephonyManager::class.java)!!.deviceId
            }
        } catch (ignore: Exception) {
        }
        if (!TextUtils.isEmpty(imei)) {
            jsonParam.add(Pair("imei", imei))
        }

        val imeiMd5: String by lazy {
            val value = imei
            if (value.isEmpty()) {
                ""
            } else {
                // Produces the MD5 of the IMEI's UTF-8 bytes as 32 lowercase hex characters.
                ByteString.of(*value.toByteArray()).md5().hex()
            }
        }

        if (!TextUtils.isEmpty(imeiMd5)) {
            jsonParam.add(Pair("imeimd5", imeiMd5))
        }

        var mac = ""
        try {
            // On API 23 and above the MAC comes from enumerating network interfaces; below that it
            // comes from WifiManager. Any exception leaves mac empty, and the mac key is sent even
            // when its value is empty.
            mac = if (osVersion >= Build.VERSION_CODES.M) {
                // 遍历所有接口获取 mac 地址
                var macAddress = ""
                try {
                    val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                    while (interfaces.hasMoreElements()) {
                        val networkInterface = interfaces.nextElement()
                        val macBytes = networkInterface.hardwareAddress
                        if (macBytes != null && macBytes.isNotEmpty()) {
                            val macText = StringBuilder().apply {
                                macBytes.forEach {
                                    // Each byte becomes two uppercase hex digits plus a colon. For
                                    // example, bytes 0x0A and 0xFF build 0A:FF:, and removing the
                                    // trailing colon gives 0A:FF.
                                    append(String.format("%02X:", it))
                                }
                                if (this.isNotEmpty()) {
                                    deleteCharAt(this.length - 1)
                                }
                            }.toString()
                            // Only an interface named wlan0 is used. If none matches, the result
                            // is an empty string.
                            if (networkInterface.name == "wlan0") {
                                macAddress = macText
                            }
                        }
                    }
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
                macAddress
            } else {
                ContextCompat.getSystemService(appContext, WifiManager::class.java)!!.connectionInfo.macAddress
            }
        } catch (ignore: Exception) {
        }
        jsonParam.add(Pair("mac", mac))

        // tk, pkg, vn, lang and ts are each read once. The same strings go into the URL and into
        // the vc input, so the URL carries exactly the values vc was computed from.
        val tk = TokenGenerator.getToken(appContext)
        val pkg = appContext.packageName
        val vn = getVersionName(appContext)
        val lang = DeviceInfo.getLanguage()
        val ts = System.currentTimeMillis().toString()
        jsonParam.add(Pair("tk", tk))
        jsonParam.add(Pair("pkg", pkg))
        jsonParam.add(Pair("vn", vn))
        jsonParam.add(Pair("lang", lang))
        jsonParam.add(Pair("ts", ts))
        // vc is computed from the five values joined with no separator, in this order. Changing
        // any of them, their order, or re-reading ts after this line would mean the sent values
        // are no longer the ones vc was computed from.
        val vc = NativeMain.getVC(tk + pkg + vn + lang + ts)
        jsonParam.add(Pair("vc", vc))

        val newParams = jsonParam.toMap()

        // 更新替换新的参数
        val oldParams = request.url.queryParameterNames
        val newUrlBuilder = request.url.newBuilder()
        newParams.entries.forEach { paramEntry ->
            // 判断是否有旧的参数匹配新的参数
            if (!oldParams.contains(paramEntry.key)) {
                newUrlBuilder.addQueryParameter(paramEntry.key, paramEntry.value).build()
            } else {
                newUrlBuilder.setQueryParameter(paramEntry.key, paramEntry.value).build()
            }
        }
        // The request is rebuilt around the merged URL. newBuilder carries over the method,
        // headers and body unchanged.
        request = request.newBuilder().url(newUrlBuilder.build()).build()
        return realChain.proceed(request)
    }
}
