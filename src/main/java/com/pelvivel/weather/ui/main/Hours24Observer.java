package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.f_2;

/**
 * Hands each 24-hour value to a new Hours24ObserveAction on the stream's scope, sharing the
 * callbacks filled by DailyForecastBlock.
 */
public final class Hours24Observer<T> implements androidx.lifecycle.u {
    final kotlinx.coroutines.z scope;
    final ResponseCallbacks callbacks;

    @Override
    public final void a(Object t) {
        f_2.e(this.scope, null, null, new Hours24ObserveAction(this.callbacks, t, null), 3, null);
    }

    public Hours24Observer(kotlinx.coroutines.z scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
