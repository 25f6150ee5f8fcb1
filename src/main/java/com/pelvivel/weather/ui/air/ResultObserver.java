package com.pelvivel.weather.ui.air;

import androidx.lifecycle.Observer;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlinx.coroutines.CoroutineScope;

/**
 * Relays every LiveData value to ResultDispatchContinuation on the shared scope, so success
 * handling runs in a launched coroutine rather than inside onChanged.
 */
public final class ResultObserver<T> implements Observer {
    final CoroutineScope scope;
    final ResponseCallbacks resultHolder;

    @Override
    public final void onChanged(Object obj) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultDispatchContinuation(resultHolder, obj, null));
    }

    public ResultObserver(CoroutineScope scope, ResponseCallbacks resultHolder) {
        this.scope = scope;
        this.resultHolder = resultHolder;
    }

}
