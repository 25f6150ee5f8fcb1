/*
 * LiveData observer of the recent-weather stream. Each onChanged launches a new
 * RecentWeatherObserveAction on the stream's scope with the changed value. The value then reaches
 * the success handler the shared callbacks hold.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.BuildersKt;

public final class RecentWeatherObserver<T> implements androidx.lifecycle.Observer {
    final kotlinx.coroutines.CoroutineScope scope;
    final ResponseCallbacks callbacks;

    @Override
    public final void onChanged(Object value) {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecentWeatherObserveAction(this.callbacks, value, null));
    }

    public RecentWeatherObserver(kotlinx.coroutines.CoroutineScope scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
