package com.pelvivel.weather.livedata;

import java.util.Objects;

import kotlin.k;

import kotlinx.coroutines.z;

/**
 * Runs the Kotlin coroutine.
 */
public final class ResultStateCoroutine extends kotlin.n.i.a.h_2 implements kotlin.p.b.p {

    private z scope;
    final ResultState state;
    final ResponseCallbacks callbacks;

    public ResultStateCoroutine(ResultState state, ResponseCallbacks callbacks, kotlin.n.d completion) {
        super(2, completion);
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final kotlin.n.d<k> a(Object value, kotlin.n.d<?> completion) {
        ResultStateCoroutine coroutine = new ResultStateCoroutine(state, callbacks, completion);
        // The scope is only stored on copies made here and in i, and the EMPTY branch of the body
        // reads it.
        coroutine.scope = (z) value;
        return (kotlin.n.d<k>) (kotlin.n.d) coroutine;
    }

    @Override
    public Object i(Object value, Object completion) {
        ResultStateCoroutine coroutine = new ResultStateCoroutine(state, callbacks, (kotlin.n.d) completion);
        coroutine.scope = (z) value;
        return coroutine.l(k.a);
    }

    @Override
    public final Object l(Object result) {
        com.scwang.smart.refresh.header.a.a.r(result);
        z launchScope = this.scope;
        // LiveData can emit null, and a switch on a null enum throws, so null is skipped.
        if (this.state != null) {
            // TOKEN_ERROR has no case and does nothing.
            switch (state) {
                case EMPTY:
                    // EMPTY and SERVER_ERROR invoke no callback; they only require callbacks to be
                    // non-null.
                    Objects.requireNonNull(callbacks);
                    kotlin.p.c.k.j("collect observe onempty ", true);
                    launchScope.getClass().getSimpleName();
                    Objects.requireNonNull(callbacks);
                    break;
                case SERVER_ERROR:
                    Objects.requireNonNull(callbacks);
                    break;
                case NET_ERROR:
                    // NET_ERROR runs onRetry when it is set. If it is unset, nothing happens.
                    kotlin.p.b.a onRetry = callbacks.getOnRetry();
                    if (onRetry != null) {
                        onRetry.c();
                    }
                    break;
            }

        }

        return k.a;
    }
}
