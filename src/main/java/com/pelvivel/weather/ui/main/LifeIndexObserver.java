package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.BuildersKt;

/**
 * Hands each life-index value to a new LifeIndexObserveAction on the stream's scope, sharing the
 * callbacks filled by LifeIndexBlock.
 */
public final class LifeIndexObserver<T> implements androidx.lifecycle.Observer {
    final kotlinx.coroutines.CoroutineScope scope;
    final ResponseCallbacks callbacks;

    @Override
    public final void onChanged(Object value) {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LifeIndexObserveAction(this.callbacks, value, null));
    }

    public LifeIndexObserver(kotlinx.coroutines.CoroutineScope scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }
}
