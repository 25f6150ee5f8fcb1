/*
 * Coroutine body launched by ErrorObserver. It passes a stored (code, message) pair to the onError
 * callback of a ResponseCallbacks when one is set. create and invoke copy both the callbacks and
 * the pair into a fresh instance.
 */
package com.pelvivel.weather.livedata;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Runs the Kotlin coroutine.
 */
public final class ErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    final ResponseCallbacks callbacks;
    /**
     * The first element is the code and the second is the message, the order in which
     * ViewStateLiveData.postError builds it.
     */
    final Pair<Integer, String> error;

    public ErrorCoroutine(ResponseCallbacks callbacks, Pair error, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callbacks = callbacks;
        this.error = error;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ErrorCoroutine(this.callbacks, error, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        ErrorCoroutine coroutine = new ErrorCoroutine(callbacks, error, (kotlin.coroutines.Continuation) completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.jvm.functions.Function2 onError = callbacks.getOnError();
        if (onError != null) {
            // onError takes (message, code), so the pair is reversed here. For example, the pair
            // (500, "fail") becomes onError("fail", 500).
            onError.invoke(error.getSecond(), error.getFirst());
        }
        return Unit.INSTANCE;
    }
}
