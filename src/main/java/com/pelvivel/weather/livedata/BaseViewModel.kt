package com.pelvivel.weather.livedata

import androidx.core.app.isNetworkAvailable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * This is the simple name of the runtime subclass, not BaseViewModel.
     */
    val tag:String = javaClass.simpleName
    /**开启协程捕获异常*/
    fun <T : Any> launch(
        liveData: ViewStateLiveData<T>,
        tryBlock: suspend CoroutineScope.() -> T
    ) {
        // When isNetworkAvailable() is false, no coroutine starts, but both counters still rise once, as after a
        // finished run.
        if (!isNetworkAvailable()) {
            liveData.incrementRetryCount()
            liveData.incrementErrorCount()
            liveData.postNetError()
            return
        }
        val tryCatch: suspend CoroutineScope.() -> Unit =
            TryCatchCoroutine(this, liveData, tryBlock)
        // isNetworkAvailable() is read again; if it now returns false, nothing launches and liveData gets no post.
        if (isNetworkAvailable()) {
            // viewModelScope cancels this run when the ViewModel is cleared.
            val launchBlock: suspend CoroutineScope.() -> Unit =
                LaunchCoroutine(tryCatch)
            //协程守护
            viewModelScope.launch(block = launchBlock)
        }
    }
}
