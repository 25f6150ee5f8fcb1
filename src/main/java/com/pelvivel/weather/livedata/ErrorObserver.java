package com.pelvivel.weather.livedata;

import androidx.lifecycle.u;

import kotlin.Pair;

import kotlinx.coroutines.z;

/**
 * 错误信息(code, msg)变化时启动协程
 */
public final class ErrorObserver<T> implements u {
    final z scope;
    final ResponseCallbacks<T> callbacks;

    public ErrorObserver(z scope, ResponseCallbacks<T> callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public void a(Object value) {
        // The value must be a Pair, as errorInfo emits. A null value only fails later, in
        // ErrorCoroutine.
        Pair t = (Pair) value;
        kotlinx.coroutines.f_2.e(
                scope,
                null,
                null,
                new ErrorCoroutine(callbacks, t, null),
                3,
                null
        );
    }
}
