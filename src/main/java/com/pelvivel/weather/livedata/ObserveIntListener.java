/*
 * LiveData observer that launches an ObserveIntCoroutine in its stored scope on each change. The
 * changed value itself is never read.
 */
package com.pelvivel.weather.livedata;

import androidx.lifecycle.Observer;
import kotlinx.coroutines.CoroutineScope;
/**
 * Integer变化时启动协程
 */
public final class ObserveIntListener<T> implements Observer {
    final CoroutineScope scope;
    final ResponseCallbacks<T> callbacks;

    public ObserveIntListener(CoroutineScope scope, ResponseCallbacks<T> callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public void onChanged(Object value) {

        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveIntCoroutine(callbacks, null));
    }
}
