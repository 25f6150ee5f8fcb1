/*
 * LiveData observer for (code, message) pairs. It launches an ErrorCoroutine in its stored scope
 * on each change, so every new pair reaches onError.
 */
package com.pelvivel.weather.livedata;

import androidx.lifecycle.Observer;
import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
/**
 * 错误信息(code, msg)变化时启动协程
 */
public final class ErrorObserver<T> implements Observer {
    final CoroutineScope scope;
    final ResponseCallbacks<T> callbacks;

    public ErrorObserver(CoroutineScope scope, ResponseCallbacks<T> callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public void onChanged(Object value) {
        // Assumes the observed LiveData holds Pair values, as ViewStateLiveData's errorInfo does.
        Pair error = (Pair) value;
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorCoroutine(callbacks, error, null));
    }
}
