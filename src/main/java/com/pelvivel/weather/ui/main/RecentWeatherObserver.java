package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.f_2;

/**
 * Hands each recent-weather value to a new RecentWeatherObserveAction on the stream's scope,
 * sharing the callbacks filled by CurrentWeatherBlock.
 */
public final class RecentWeatherObserver<T> implements androidx.lifecycle.u {
    final kotlinx.coroutines.z scope;
    final ResponseCallbacks callbacks;

    @Override
    public final void a(Object t) {
        f_2.e(this.scope, null, null, new RecentWeatherObserveAction(this.callbacks, t, null), 3, null);
    }

    public RecentWeatherObserver(kotlinx.coroutines.z scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
