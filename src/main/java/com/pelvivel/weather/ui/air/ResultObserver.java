/*
 * Forwards each station list value from LiveData to the shared callbacks by launching a
 * ResultDispatchContinuation in the given scope, so delivery happens in a coroutine rather than
 * inside onChanged; a null value still launches and becomes an empty list.
 */
package com.pelvivel.weather.ui.air;

import androidx.lifecycle.Observer;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.CoroutineScope;

public final class ResultObserver<T> implements Observer {
    final CoroutineScope scope;
    final ResponseCallbacks callbacks;

    @Override
    public final void onChanged(Object value) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultDispatchContinuation(callbacks, value, null));
    }

    public ResultObserver(CoroutineScope scope, ResponseCallbacks callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

}
