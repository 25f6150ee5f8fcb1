package com.pelvivel.weather.livedata;

import kotlin.k;
import kotlin.p.b.a;
import kotlin.p.b.l;
import kotlin.p.b.p;

/**
 * Every callback is optional and may stay null; readers check for null before invoking one.
 */
public final class ResponseCallbacks<T> {

    private p<? super String, ? super Integer, k> onError;

    private a<k> onLoading;

    private a<k> onRetry;

    private l<? super T, k> onSuccess;

    public final void setOnLoading( a<k> block) {
        onLoading = block;
    }

    public final void setOnSuccess( l<? super T, k> block) {
        onSuccess = block;
    }

    public final void setOnError( p<? super String, ? super Integer, k> block) {
        onError = block;
    }

    public final void setOnRetry( a<k> block) {
        onRetry = block;
    }

    public final a<k> getOnLoading() {
        return onLoading;
    }

    /**
     * The unchecked cast drops the wildcard; a function taking a supertype of T still accepts a T.
     */
    public final l<T, k> getOnSuccess() {
        return (l<T, k>) onSuccess;
    }

    /**
     * Arguments are ordered message first, then code.
     */
    public final p<String, Integer, k> getOnError() {
        return (p<String, Integer, k>) onError;
    }

    public final a<k> getOnRetry() {
        return onRetry;
    }
}
