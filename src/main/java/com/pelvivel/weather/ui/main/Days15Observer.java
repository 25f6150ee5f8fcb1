package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.BuildersKt;

/**
 * Hands each 15-day value to a new Days15ObserveAction on the stream's scope, sharing the
 * callbacks filled by DailyForecastBlock.
 */
public final class Days15Observer<T> implements androidx.lifecycle.Observer {
    final kotlinx.coroutines.CoroutineScope scope;
    final ResponseCallbacks callbacks;

    @Override
    public final void onChanged(Object t) {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Days15ObserveAction(this.callbacks, t, null));
    }

    public Days15Observer(kotlinx.coroutines.CoroutineScope scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
