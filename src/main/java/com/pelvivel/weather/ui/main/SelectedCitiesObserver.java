package com.pelvivel.weather.ui.main;

import androidx.lifecycle.Observer;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedCitiesObserver<T> implements Observer<T> {

    final CoroutineScope scope;
    final ResponseCallbacks callbacks;

    // hands each new value to the success callback on the given scope
    @Override
    public final void onChanged(T value) {
        // Mask 3 (binary 11) leaves context and start at their defaults. Each change starts its
        // own coroutine, so several values can be in flight at once.
        BuildersKt.launch$default(scope, null, null, new ResultDeliveryContinuation(callbacks, value, null), 3, null);
    }

    public SelectedCitiesObserver(CoroutineScope scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
