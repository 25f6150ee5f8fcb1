/*
 * Coroutine body for the home page's life index stream: it sets onLoading to finish a running
 * refresh and onSuccess to a LifeIndexBinder for the fragment. Both are installed in one
 * non-suspending pass, so they are in place when invoke returns.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.pelvivel.weather.ui.main.HomeDetailFragment$initData$$inlined$observes$7",
        f = "HomeDetailFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LifeIndexBlock extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final ResponseCallbacks callbacks;
    final HomeDetailFragment fragment;

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        LifeIndexBlock block = new LifeIndexBlock(callbacks, completion, fragment);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The loading handler checks isRefreshing first, so it does nothing when no refresh is
        // running.
        callbacks.setOnLoading(new HomeRefreshDoneAction(fragment));
        callbacks.setOnSuccess(new LifeIndexBinder(fragment));
        return Unit.INSTANCE;
    }

    public LifeIndexBlock(ResponseCallbacks callbacks, Continuation completion, HomeDetailFragment fragment) {
        super(2, completion);
        this.callbacks = callbacks;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LifeIndexBlock(callbacks, completion, fragment);
    }
}
