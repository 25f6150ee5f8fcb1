/*
 * Runs a request block and posts its outcome to a ViewStateLiveData: the data on success, a
 * WeatherException's own code and message, or code 1 for any other Exception; cancellation is
 * rethrown.
 */
package com.pelvivel.weather.livedata

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**网络请求协程*/
internal class TryCatchCoroutine<out T : Any>(
    private val viewModel: BaseViewModel,
    private val liveData: ViewStateLiveData<T>,
    private val tryBlock: suspend CoroutineScope.() -> T
) : suspend (CoroutineScope) -> Unit {
    /*协程异常捕获*/
    override suspend fun invoke(scope: CoroutineScope) {
        // coroutineScope waits for any children tryBlock launches, so their failures reach the
        // catches below.
        coroutineScope {
            try {
                liveData.incrementRetryCount()
                val data: T = tryBlock(this)
                liveData.postSuccess(data)
            } catch (error: WeatherException) {
                error.printStackTrace()
                liveData.postError(error.code, error.msg)
            } catch (error: CancellationException) {
                // A cancelled scope is not a network failure; the cancellation goes on up.
                throw error
            } catch (error: Exception) {
                liveData.postError(1, "网络连接失败,请稍候重试!")
                error.printStackTrace()
            } finally {
                // Runs on every outcome, cancellation included, so the error count rises once per
                // attempt.
                liveData.incrementErrorCount()
            }
        }
    }
}
