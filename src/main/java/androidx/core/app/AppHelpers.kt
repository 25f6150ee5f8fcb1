@file:JvmName("AppHelpers")

package androidx.core.app

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.weather.WeatherApp
import com.pelvivel.weather.airquality.AirQualityIndex
import com.zhuoyue.weather.zytq.app.R as AppR
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.WeakHashMap

/** Whether the app's context has a connected network. */
fun isNetworkAvailable(): Boolean = isNetworkAvailable(WeatherApp.instance)

/** Whether [context] has a connected network. */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

/** The app's version name. */
fun getVersionName(context: Context): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

/** A string resource, through the app's context. */
fun getAppString(@StringRes id: Int): String = WeatherApp.instance.getString(id)

/** A short toast. */
fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

private val clickTimes = WeakHashMap<View, Long>()

/** The time of the last click this view accepted, 0 when none. */
fun View.getLastClickTime(): Long = clickTimes[this] ?: 0L

/** Stores the time of the click this view accepts. */
fun View.setLastClickTime(time: Long) {
    clickTimes[this] = time
}

/** Shows the view when [visible], else hides it. */
fun visibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

fun gone(view: View) {
    view.visibility = View.GONE
}

fun postEvent(event: Any) = EventBus.getDefault().post(event)

fun registerEventBus(subscriber: Any) {
    if (!EventBus.getDefault().isRegistered(subscriber)) {
        EventBus.getDefault().register(subscriber)
    }
}

fun unregisterEventBus(subscriber: Any) = EventBus.getDefault().unregister(subscriber)

/** The status bar over the screen's own content, with dark or light text. */
private fun ImmersionBar.setUp(darkFont: Boolean, fitsSystemWindows: Boolean) =
    transparentStatusBar().statusBarDarkFont(darkFont).fitsSystemWindows(fitsSystemWindows).init()

@JvmOverloads
fun Activity.initImmersionBar(darkFont: Boolean = true, fitsSystemWindows: Boolean = false) =
    ImmersionBar.with(this).setUp(darkFont, fitsSystemWindows)

@JvmOverloads
fun DialogFragment.initImmersionBar(darkFont: Boolean = true, fitsSystemWindows: Boolean = false) =
    ImmersionBar.with(this).setUp(darkFont, fitsSystemWindows)

@JvmOverloads
fun Fragment.initImmersionBar(darkFont: Boolean = true, fitsSystemWindows: Boolean = false) =
    ImmersionBar.with(this).setUp(darkFont, fitsSystemWindows)

private val skycons = mapOf(
    "CLEAR_DAY" to Pair(AppR.drawable.ic_weather_clear_day, "晴"),
    "CLEAR_NIGHT" to Pair(AppR.drawable.ic_weather_clear_night, "晴"),
    "PARTLY_CLOUDY_DAY" to Pair(AppR.drawable.ic_weather_partly_cloudy_day, "多云"),
    "PARTLY_CLOUDY_NIGHT" to Pair(AppR.drawable.ic_weather_partly_cloudy_night, "多云"),
    "CLOUDY" to Pair(AppR.drawable.ic_weather_cloudy, "阴"),
    "LIGHT_HAZE" to Pair(AppR.drawable.ic_weather_light_haze, "轻度雾霾"),
    "MODERATE_HAZE" to Pair(AppR.drawable.ic_weather_moderate_haze, "中度雾霾"),
    "HEAVY_HAZE" to Pair(AppR.drawable.ic_weather_heavy_haze, "重度雾霾"),
    "LIGHT_RAIN" to Pair(AppR.drawable.ic_weather_light_rain, "小雨"),
    "MODERATE_RAIN" to Pair(AppR.drawable.ic_weather_moderate_rain, "中雨"),
    "HEAVY_RAIN" to Pair(AppR.drawable.ic_weather_heavy_rain, "大雨"),
    "STORM_RAIN" to Pair(AppR.drawable.ic_weather_storm_rain, "暴雨"),
    "FOG" to Pair(AppR.drawable.ic_weather_fog, "雾"),
    "LIGHT_SNOW" to Pair(AppR.drawable.ic_weather_light_snow, "小雪"),
    "MODERATE_SNOW" to Pair(AppR.drawable.ic_weather_moderate_snow, "中雪"),
    "HEAVY_SNOW" to Pair(AppR.drawable.ic_weather_heavy_snow, "大雪"),
    "STORM_SNOW" to Pair(AppR.drawable.ic_weather_storm_snow, "暴雪"),
    "DUST" to Pair(AppR.drawable.ic_weather_dust, "浮尘"),
    "SAND" to Pair(AppR.drawable.ic_weather_sand, "沙尘"),
    "WIND" to Pair(AppR.drawable.ic_weather_wind, "大风"),
)

/** The weather icon and name of a skycon code; an unknown code reads as clear day. */
fun skyconIconAndName(skycon: String?): Pair<Int, String> = skycons[skycon] ?: skycons.getValue("CLEAR_DAY")

/** The page background of a skycon code. */
fun skyconBackground(skycon: String?): Int = when (skycon) {
    "CLEAR_NIGHT", "PARTLY_CLOUDY_NIGHT" -> AppR.drawable.bg_weather_clear_night
    "CLOUDY", "WIND" -> AppR.drawable.bg_weather_cloudy
    "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN" -> AppR.drawable.bg_weather_rain
    "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW" -> AppR.drawable.bg_weather_snow
    "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "FOG", "DUST", "SAND" -> AppR.drawable.bg_weather_haze
    else -> AppR.drawable.bg_weather_clear_day
}

/** The level (0 best .. 5 worst) of an AQI, by the levels of AirQualityIndex. */
private fun aqiLevel(aqi: Int): Int = listOf(
    AppR.string.air_quality_you, AppR.string.air_quality_liang, AppR.string.air_quality_light_pollution,
    AppR.string.air_quality_moderate_pollution, AppR.string.air_quality_severe_pollution, AppR.string.air_quality_serious_pollution
).indexOf(AirQualityIndex.INSTANCE.aqiLevelName(aqi))

/** An AQI's text colour and background. */
fun aqiColorAndBackground(aqi: Int): Pair<Int, Int> = Pair(
    AirQualityIndex.INSTANCE.aqiColor(aqi),
    listOf(AppR.drawable.bg_aqi_you, AppR.drawable.bg_aqi_liang, AppR.drawable.bg_aqi_qingdu,
        AppR.drawable.bg_aqi_zhongdu, AppR.drawable.bg_aqi_terrible, AppR.drawable.bg_aqi_yanzhong)[aqiLevel(aqi)]
)

/** An AQI's icon and short level name. */
fun aqiIconAndName(aqi: Int): Pair<Int, String> = Pair(
    listOf(AppR.drawable.ic_aqi_you, AppR.drawable.ic_aqi_liang, AppR.drawable.ic_aqi_qingdu,
        AppR.drawable.ic_aqi_zhongdu, AppR.drawable.ic_aqi_terrible, AppR.drawable.ic_aqi_yanzhong)[aqiLevel(aqi)],
    getAppString(AirQualityIndex.INSTANCE.aqiSimpleDescription(aqi))
)

/** The day of [dayMillis] said from the day of [baseMillis]: 昨天, 今天, 明天 or the weekday. */
fun relativeDayName(dayMillis: Long, baseMillis: Long): String {
    val day = Calendar.getInstance().apply { timeInMillis = dayMillis }
    val base = Calendar.getInstance().apply { timeInMillis = baseMillis }
    val days = (startOfDay(day) - startOfDay(base)) / 86_400_000L
    return when (days) {
        -1L -> "昨天"
        0L -> "今天"
        1L -> "明天"
        else -> "周" + "日一二三四五六"[day.get(Calendar.DAY_OF_WEEK) - 1]
    }
}

private fun startOfDay(calendar: Calendar): Long {
    val day = calendar.clone() as Calendar
    day.set(Calendar.HOUR_OF_DAY, 12)
    day.set(Calendar.MINUTE, 0)
    day.set(Calendar.SECOND, 0)
    day.set(Calendar.MILLISECOND, 0)
    return day.timeInMillis
}

/** The date of a day, as 12/16. */
fun formatMonthDay(millis: Long): String = SimpleDateFormat("MM/dd", Locale.CHINA).format(millis)

/** The time of day, as 08:00. */
fun formatHourMinute(millis: Long): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(millis)

/** dp as pixels. */
fun dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), WeatherApp.instance.resources.displayMetrics)
