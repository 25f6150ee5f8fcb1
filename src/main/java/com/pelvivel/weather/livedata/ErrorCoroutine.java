package com.pelvivel.weather.livedata;

import kotlin.Pair;
import kotlin.k;

/**
 * Runs the Kotlin coroutine.
 */
public final class ErrorCoroutine extends kotlin.n.i.a.h_2 implements kotlin.p.b.p {

    final ResponseCallbacks callbacks;
    /**
     * Holds (code, msg) as posted by ViewStateLiveData.postError.
     */
    final Pair<Integer, String> error;

    public ErrorCoroutine(ResponseCallbacks callbacks, Pair error, kotlin.n.d completion) {
        super(2, completion);
        this.callbacks = callbacks;
        this.error = error;
    }

    @Override
    public final kotlin.n.d<k> a(Object value, kotlin.n.d<?> completion) {
        ErrorCoroutine coroutine = new ErrorCoroutine(this.callbacks, error, completion);
        return (kotlin.n.d<k>) (kotlin.n.d) coroutine;
    }

    @Override
    public Object i(Object value, Object completion) {
        ErrorCoroutine coroutine = new ErrorCoroutine(callbacks, error, (kotlin.n.d) completion);
        return coroutine.l(k.a);
    }

    @Override
    public final Object l(Object result) {
        com.scwang.smart.refresh.header.a.a.r(result);
        kotlin.p.b.p onError = callbacks.getOnError();
        if (onError != null) {
            // The pair holds (code, msg), but onError takes (msg, code), so the second element is
            // passed first. A null error throws when onError is set.
            onError.i(error.getSecond(), error.getFirst());
        }
        return k.a;
    }
}
