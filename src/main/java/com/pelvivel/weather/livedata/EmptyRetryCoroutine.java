package com.pelvivel.weather.livedata;

import kotlin.k;

/**
 * Runs the Kotlin coroutine.
 */
public final class EmptyRetryCoroutine extends kotlin.n.i.a.h_2 implements kotlin.p.b.p {

    final ResponseCallbacks callbacks;

    public EmptyRetryCoroutine(ResponseCallbacks callbacks, kotlin.n.d completion) {
        super(2, completion);
        this.callbacks = callbacks;
    }

    @Override
    public final kotlin.n.d<k> a(Object value, kotlin.n.d<?> completion) {
        // The copy keeps callbacks and takes the new completion; the value is ignored.
        return (kotlin.n.d<k>) (kotlin.n.d) new EmptyRetryCoroutine(callbacks, completion);
    }

    @Override
    public Object i(Object value, Object completion) {
        EmptyRetryCoroutine coroutine = new EmptyRetryCoroutine(callbacks, (kotlin.n.d) completion);
        return coroutine.l(k.a);
    }

    @Override
    public final Object l(Object result) {
        com.scwang.smart.refresh.header.a.a.r(result);

        // The body only runs onLoading, when it is set. A null callbacks object throws
        // NullPointerException here.
        kotlin.p.b.a onLoading = callbacks.getOnLoading();
        if (onLoading != null) {
            onLoading.c();
        }
        return k.a;
    }
}
