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
    final ResponseCallbacks holder;
    final AqiStationMapActivity activity;

    @Override
    public Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        StationObserveContinuation continuation = new StationObserveContinuation(holder, completion, activity);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ResponseCallbacks holder = this.holder;
        // A loading state ends an active pull-to-refresh, and a success redraws the markers.
        holder.setOnLoading(new RefreshStopAction(activity));
        holder.setOnSuccess(new MarkersUpdater(activity));
        return Unit.INSTANCE;
    }

    public StationObserveContinuation(ResponseCallbacks holder, Continuation completion, AqiStationMapActivity activity) {
        super(2, completion);
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StationObserveContinuation(holder, continuation, activity);
    }

}
