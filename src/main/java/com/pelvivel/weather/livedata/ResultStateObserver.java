/*
 * LiveData observer for ResultState values. It launches a ResultStateCoroutine in its stored scope
 * on each change, so every new state is dispatched to the callbacks.
 */
package com.pelvivel.weather.livedata;

import androidx.lifecycle.Observer;
import kotlinx.coroutines.CoroutineScope;
/**
 * ResultState变化时启动协程
 */
public final class ResultStateObserver<T> implements Observer {

    final CoroutineScope scope;
    final ResponseCallbacks<T> callbacks;

    public ResultStateObserver(CoroutineScope scope, ResponseCallbacks<T> callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public void onChanged(Object value) {
        // Assumes the observed LiveData holds ResultState values, as ViewStateLiveData's state
        // does.
        ResultState state = (ResultState) value;
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultStateCoroutine(state, callbacks, null));
    }
}
