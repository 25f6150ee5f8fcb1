package com.pelvivel.weather.livedata;

import java.util.Objects;

import kotlin.k;

/**
 * Runs the Kotlin coroutine.
 */
public final class ObserveIntCoroutine extends kotlin.n.i.a.h_2 implements kotlin.p.b.p {

    final ResponseCallbacks callbacks;

    public ObserveIntCoroutine(ResponseCallbacks callbacks, kotlin.n.d completion) {
        super(2, completion);
        this.callbacks = callbacks;
    }

    /**
     * Each launch gets a fresh instance bound to its own completion; the value argument is
     * ignored.
     */
    @Override
    public final kotlin.n.d<k> a(Object value, kotlin.n.d<?> completion) {
        return (kotlin.n.d<k>) (kotlin.n.d) new ObserveIntCoroutine(callbacks, completion);
    }

    /**
     * Creates a copy and runs its body at once with k.a as the result.
     */
    @Override
    public Object i(Object value, Object completion) {
        ObserveIntCoroutine coroutine = new ObserveIntCoroutine(callbacks, (kotlin.n.d) completion);
        return coroutine.l(k.a);
    }

    @Override
    public final Object l(Object result) {
        com.scwang.smart.refresh.header.a.a.r(result);

        // The body only requires callbacks to be non-null; no callback is invoked.
        Objects.requireNonNull(callbacks);
        return k.a;
    }
}
