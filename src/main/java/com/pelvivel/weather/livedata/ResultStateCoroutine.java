/*
 * Coroutine body launched by ResultStateObserver. NET_ERROR calls onRetry when it is set. EMPTY
 * and SERVER_ERROR only check that callbacks is non-null. TOKEN_ERROR and a null state do nothing.
 * create and invoke also store the receiver scope, which the EMPTY branch reads.
 */
package com.pelvivel.weather.livedata;

import java.util.Objects;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
/**
 * Runs the Kotlin coroutine.
 */
public final class ResultStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Not final because it is assigned after construction, in create or invoke.
     */
    private CoroutineScope scope;
    final ResultState state;
    final ResponseCallbacks callbacks;

    public ResultStateCoroutine(ResultState state, ResponseCallbacks callbacks, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        ResultStateCoroutine coroutine = new ResultStateCoroutine(state, callbacks, completion);
        // The scope is only stored on copies made here and in invoke, and the EMPTY branch of the body
        // reads it.
        coroutine.scope = (CoroutineScope) value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        ResultStateCoroutine coroutine = new ResultStateCoroutine(state, callbacks, (kotlin.coroutines.Continuation) completion);
        coroutine.scope = (CoroutineScope) value;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A switch on a null enum throws NullPointerException, so a null state skips the switch.
        if (this.state != null) {
            switch (state) {
                case EMPTY:
                    Objects.requireNonNull(callbacks);
                    kotlin.jvm.internal.Intrinsics.stringPlus("collect observe onempty ", true);
                    // Throws NullPointerException if the body runs on an instance whose scope was
                    // never set.
                    this.scope.getClass().getSimpleName();
                    Objects.requireNonNull(callbacks);
                    break;
                case SERVER_ERROR:
                    Objects.requireNonNull(callbacks);
                    break;
                case NET_ERROR:
                    // Only NET_ERROR reaches a user callback.
                    kotlin.jvm.functions.Function0 onRetry = callbacks.getOnRetry();
                    if (onRetry != null) {
                        onRetry.invoke();
                    }
                    break;
            }

        }

        return Unit.INSTANCE;
    }
}
