/*
 * LiveData observer of the alert stream. Each onChanged launches a new AlertsObserveAction on the
 * stream's own scope with the changed value. That value then reaches the success handler the
 * shared callbacks hold.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.BuildersKt;

public final class AlertsObserver<T> implements androidx.lifecycle.Observer {
    final kotlinx.coroutines.CoroutineScope scope;
    final ResponseCallbacks callbacks;

    @Override
    public final void onChanged(Object t) {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlertsObserveAction(this.callbacks, t, null));
    }

    public AlertsObserver(kotlinx.coroutines.CoroutineScope scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
