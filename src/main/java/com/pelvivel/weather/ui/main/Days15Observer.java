package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.f_2;

/**
 * Hands each 15-day value to a new Days15ObserveAction on the stream's scope, sharing the
 * callbacks filled by HourlyForecastBlock.
 */
public final class Days15Observer<T> implements androidx.lifecycle.u {
    final kotlinx.coroutines.z scope;
    final ResponseCallbacks callbacks;

    @Override
    public final void a(Object t) {
        f_2.e(this.scope, null, null, new Days15ObserveAction(this.callbacks, t, null), 3, null);
    }

    public Days15Observer(kotlinx.coroutines.z scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
