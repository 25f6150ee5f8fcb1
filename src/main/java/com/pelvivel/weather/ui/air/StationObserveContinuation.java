/*
 * Fills the shared ResponseCallbacks for the station map in a coroutine launched from
 * AqiStationMapActivity.onCreate: loading is handled by RefreshStopAction and success by
 * MarkersUpdater. Every observer registered right after reads the same holder, so these two
 * callbacks decide what the screen does with the station list's loading state and data.
 */
package com.pelvivel.weather.ui.air;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelvivel.weather.ui.air.AqiStationMapActivity$initView$$inlined$observes$1", f = "AqiStationMapActivity.kt", l = {}, m = "invokeSuspend")
public final class StationObserveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final ResponseCallbacks callbacks;
    final AqiStationMapActivity activity;

    @Override
    public Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        // invoke makes a fresh instance for the given completion and runs its body at once.
        StationObserveContinuation continuation = new StationObserveContinuation(callbacks, completion, activity);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Each run replaces any earlier loading and success callbacks on the holder rather than
        // adding to them.
        callbacks.setOnLoading(new RefreshStopAction(activity));
        callbacks.setOnSuccess(new MarkersUpdater(activity));
        return Unit.INSTANCE;
    }

    public StationObserveContinuation(ResponseCallbacks callbacks, Continuation completion, AqiStationMapActivity activity) {
        super(2, completion);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new StationObserveContinuation(callbacks, continuation, activity);
    }

}
