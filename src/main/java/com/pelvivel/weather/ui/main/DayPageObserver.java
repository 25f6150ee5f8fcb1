package com.pelvivel.weather.ui.main;

import androidx.lifecycle.Observer;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * @param <T> The type parameter for the [androidx.lifecycle.Observer].
 */
public final class DayPageObserver<T> implements Observer<T> {
    final ResponseCallbacks callbacks;
    final CoroutineScope scope;

    public DayPageObserver(CoroutineScope scope, ResponseCallbacks responseCallbacks) {
        this.scope = scope;
        this.callbacks = responseCallbacks;
    }

    /**
     * Each change hands a new DayPageObserverCoroutine holding that value to launch, so onChanged
     * never calls the callback directly.
     */
    @Override
    public final void onChanged(T t) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DayPageObserverCoroutine(callbacks, t, null));
    }
}
