/*
 * Coroutine body launched by ErrorCountObserver. It calls the onLoading callback of a
 * ResponseCallbacks when one is set. create and invoke each build a new copy bound to the given
 * continuation, and invoke runs that copy's body at once with Unit as the result.
 */
package com.pelvivel.weather.livedata;

import kotlin.Unit;

/**
 * Runs the Kotlin coroutine.
 */
public final class EmptyRetryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    final ResponseCallbacks callbacks;

    public EmptyRetryCoroutine(ResponseCallbacks callbacks, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches Function2, which takes the receiver scope and the continuation.
        super(2, completion);
        this.callbacks = callbacks;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new EmptyRetryCoroutine(callbacks, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        EmptyRetryCoroutine coroutine = new EmptyRetryCoroutine(callbacks, (kotlin.coroutines.Continuation) completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);

        kotlin.jvm.functions.Function0 onLoading = callbacks.getOnLoading();
        // Every callback in ResponseCallbacks is optional and starts as null.
        if (onLoading != null) {
            onLoading.invoke();
        }
        return Unit.INSTANCE;
    }
}
