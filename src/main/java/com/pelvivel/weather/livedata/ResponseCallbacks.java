/*
 * Holds the four optional Kotlin lambdas (error, loading, retry, success) that the observers and
 * coroutines in this package call. Each one starts as null, and each setter replaces any earlier
 * value, so callers null-check before invoking.
 */
package com.pelvivel.weather.livedata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class ResponseCallbacks<T> {

    /**
     * Takes the message first and the code second.
     */
    private Function2<? super String, ? super Integer, Unit> onError;

    private Function0<Unit> onLoading;

    private Function0<Unit> onRetry;

    private Function1<? super T, Unit> onSuccess;

    public final void setOnLoading( Function0<Unit> block) {
        onLoading = block;
    }

    public final void setOnSuccess( Function1<? super T, Unit> block) {
        onSuccess = block;
    }

    public final void setOnError( Function2<? super String, ? super Integer, Unit> block) {
        onError = block;
    }

    public final void setOnRetry( Function0<Unit> block) {
        onRetry = block;
    }

    public final Function0<Unit> getOnLoading() {
        return onLoading;
    }

    /**
     * The cast narrows the wildcard type so callers can invoke the callback with a T directly.
     */
    public final Function1<T, Unit> getOnSuccess() {
        return (Function1<T, Unit>) onSuccess;
    }

    public final Function2<String, Integer, Unit> getOnError() {
        return (Function2<String, Integer, Unit>) onError;
    }

    public final Function0<Unit> getOnRetry() {
        return onRetry;
    }
}
