package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.BuildersKt;

/**
 * Hands each 24-hour value to a new Hours24ObserveAction on the stream's scope, sharing the
 * callbacks filled by HourlyForecastBlock.
 */
public final class Hours24Observer<T> implements androidx.lifecycle.Observer {
    final kotlinx.coroutines.CoroutineScope scope;
    final ResponseCallbacks callbacks;

    @Override
    public final void onChanged(Object value) {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Hours24ObserveAction(this.callbacks, value, null));
    }

    public Hours24Observer(kotlinx.coroutines.CoroutineScope scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
