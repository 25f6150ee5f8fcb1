/*
 * Fetches fifteen-day forecasts for an adcode and coordinates through the view model's repository,
 * and turns every outcome except a list into a WeatherException. Coroutine cancellation passes
 * through unchanged. The class exposes the call as a suspend function of a CoroutineScope and
 * ignores the scope.
 */
package com.pelvivel.weather.ui.main

import androidx.core.app.isNetworkAvailable
import com.pelvivel.weather.livedata.WeatherException
import com.pelvivel.weather.data.bean.FifteenAllBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.net.SocketTimeoutException

//网络请求
internal suspend fun fifteenDaysRequest(viewModel: ForecastViewModel, adcode: Int, lng: Double, lat: Double): List<FifteenAllBean> {
    // Checked before the try, so this -6 error skips the catches below.
    if (!isNetworkAvailable()) { //判断网络
        throw WeatherException(-6, "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25,\u8bf7\u6253\u5f00\u7f51\u7edc\u8fde\u63a5!")
    }
    return try {
        ForecastViewModel.getRepository(viewModel).get15DaysAll(adcode, lng, lat).let {
            when (it.code) {
                // Code 0 is success; a null result becomes an empty list.
                0 -> it.result ?: emptyList()
                1002 -> {
                    throw WeatherException(1002, "\u60a8\u7684\u8d26\u53f7\u5728\u5176\u5b83\u5730\u65b9\u767b\u9646\uff0c\u8bf7\u4fdd\u7ba1\u597d\u8d26\u53f7\u5bc6\u7801\uff01")
                }
                else -> {
                    // Other codes keep the server's code and message, with a fixed text when
                    // message is null.
                    throw WeatherException(it.code, it.message ?: "\u6570\u636e\u89e3\u6790\u5f02\u5e38,\u8bf7\u8054\u7cfb\u6280\u672f\u4eba\u5458\u89e3\u51b3!")
                }
            }
        }
    } catch (e: WeatherException) {
        // Listed first so the errors thrown above keep their code instead of becoming -6 in the
        // generic catch.
        throw WeatherException(e.code, e.msg)
    } catch (e: CancellationException) {
        // Rethrown so cancelling the coroutine is not reported as a network error.
        throw e
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        throw WeatherException(-6, "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6,\u8bf7\u7a0d\u540e\u91cd\u8bd5...")
    } catch (e: Exception) {
        e.printStackTrace()
        throw WeatherException(-6, "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff01")
    }
}

/** The fifteen-day request as the block that ForecastFragment hands to the view model's launch. */
class FifteenDaysRequest(
    private val viewModel: ForecastViewModel,
    private val adcode: Int,
    private val lng: Double,
    private val lat: Double,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<FifteenAllBean> {
    override suspend fun invoke(scope: CoroutineScope) = fifteenDaysRequest(viewModel, adcode, lng, lat)
}
