/*
 * Coroutine body launched by ObserveIntListener. The body only checks that its ResponseCallbacks
 * is non-null and returns Unit, so no callback is called. create builds a fresh copy bound to the
 * continuation that launch supplies.
 */
package com.pelvivel.weather.livedata;

import java.util.Objects;

import kotlin.Unit;

/**
 * Runs the Kotlin coroutine.
 */
public final class ObserveIntCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    final ResponseCallbacks callbacks;

    public ObserveIntCoroutine(ResponseCallbacks callbacks, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callbacks = callbacks;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ObserveIntCoroutine(callbacks, completion);
    }

    /**
     * Creates a copy and runs its body at once with Unit.INSTANCE as the result.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        ObserveIntCoroutine coroutine = new ObserveIntCoroutine(callbacks, (kotlin.coroutines.Continuation) completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        // Throws NullPointerException when the coroutine was built with null callbacks.
        Objects.requireNonNull(callbacks);
        return Unit.INSTANCE;
    }
}
