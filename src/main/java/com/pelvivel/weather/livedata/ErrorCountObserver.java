/*
 * LiveData observer that launches an EmptyRetryCoroutine in its stored scope on each change. The
 * new value is ignored, so every update leads to an onLoading call.
 */
package com.pelvivel.weather.livedata;

import androidx.lifecycle.Observer;
import kotlinx.coroutines.CoroutineScope;
/**
 * Integer变化时启动协程
 */
public final class ErrorCountObserver<T> implements Observer {
    final CoroutineScope scope;
    final ResponseCallbacks<T> callbacks;

    public ErrorCountObserver(CoroutineScope scope, ResponseCallbacks<T> callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public void onChanged(Object value) {

        // A null completion is fine here, because launch calls create with its own continuation
        // before the body runs.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmptyRetryCoroutine(callbacks, null));
    }
}
