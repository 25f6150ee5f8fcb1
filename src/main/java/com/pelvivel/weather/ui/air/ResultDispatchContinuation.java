/*
 * Delivers one station list value to the onSuccess callback of a shared ResponseCallbacks inside a
 * coroutine. ResultObserver creates and launches one for each LiveData change. The callback is
 * looked up when the body runs, so it sees whatever StationObserveContinuation has set by then;
 * with none set, the value is dropped.
 */
package com.pelvivel.weather.ui.air;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelvivel.weather.core.net.ResponseExtKt$observes$2$1", f = "ResponseExt.kt", l = {}, m = "invokeSuspend")
public final class ResultDispatchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final ResponseCallbacks callbacks;
    final Object data;

    @Override
    public Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        // Builds a fresh copy bound to the given completion, runs its body at once on the calling
        // thread and returns Unit.
        ResultDispatchContinuation continuation = new ResultDispatchContinuation(callbacks, data, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any callback runs.
        kotlin.ResultKt.throwOnFailure(result);
        Function1 action = callbacks.getOnSuccess();
        if (action != null) {
            // a missing result is delivered as an empty list
            action.invoke(data == null ? new ArrayList<>() : data);
        }
        return Unit.INSTANCE;
    }

    public ResultDispatchContinuation(ResponseCallbacks callbacks, Object data, Continuation completion) {
        super(2, completion);
        this.callbacks = callbacks;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ResultDispatchContinuation(callbacks, data, continuation);
    }

}
