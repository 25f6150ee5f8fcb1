package com.pelvivel.weather.livedata;

import androidx.lifecycle.u;

import kotlinx.coroutines.z;

/**
 * Integer变化时启动协程
 */
public final class ErrorCountObserver<T> implements u {
    final z scope;
    final ResponseCallbacks<T> callbacks;

    public ErrorCountObserver(z scope, ResponseCallbacks<T> callbacks) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public void a(Object value) {

        // Each errorCount change launches an EmptyRetryCoroutine, which runs onLoading. The count
        // itself is not passed on.
        kotlinx.coroutines.f_2.e(
                scope,
                null,
                null,
                new EmptyRetryCoroutine(callbacks, null),
                3,
                null
        );
    }
}
