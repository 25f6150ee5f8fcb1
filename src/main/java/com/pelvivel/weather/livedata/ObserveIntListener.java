package com.pelvivel.weather.livedata;

import androidx.lifecycle.u;

import kotlinx.coroutines.z;

/**
 * Integer变化时启动协程
 */
public final class ObserveIntListener<T> implements u {
    final z scope;
    final ResponseCallbacks<T> callbacks;

    public ObserveIntListener(z scope, ResponseCallbacks<T> callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public void a(Object value) {

        // Every change launches a new coroutine in scope. The emitted value is dropped; only
        // callbacks are carried.
        kotlinx.coroutines.f_2.e(
                scope,
                null,
                null,
                new ObserveIntCoroutine(callbacks, null),
                3,
                null
        );
    }
}
