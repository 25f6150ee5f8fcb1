package com.pelvivel.weather.ui.main;

import androidx.lifecycle.Observer;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedCitiesObserver<T> implements Observer<T> {

    final CoroutineScope scope;
    final ResponseCallbacks callbacks;

    // hands each new value to the success callback on the given scope
    @Override
    public final void onChanged(T value) {
        // Context and start are the defaults. Each change starts its
        // own coroutine, so several values can be in flight at once.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultDeliveryContinuation(callbacks, value, null));
    }

    public SelectedCitiesObserver(CoroutineScope scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
