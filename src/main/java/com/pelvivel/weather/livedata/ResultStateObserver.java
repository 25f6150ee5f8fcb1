package com.pelvivel.weather.livedata;

import androidx.lifecycle.u;

import kotlinx.coroutines.z;

/**
 * ResultState变化时启动协程
 */
public final class ResultStateObserver<T> implements u {

    final z scope;
    final ResponseCallbacks<T> callbacks;

    public ResultStateObserver(z scope, ResponseCallbacks<T> callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public void a(Object value) {
        // The value must be a ResultState or null; any other type throws ClassCastException.
        ResultState t = (ResultState) value;
        kotlinx.coroutines.f_2.e(
                scope,
                null,
                null,
                new ResultStateCoroutine(t, callbacks, null),
                3,
                null
        );
    }
}
