/*
 * Coroutine body for one page of the day-by-day screen: it sets the captured callbacks' onSuccess
 * to a BeanBinder holding that page's position and the fragment. The position is captured at
 * construction, so each block passes its own index to the binder. The body never suspends, so
 * invoke runs it fully in one call through a fresh instance from create.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelvivel.weather.ui.main.FifteenEveryDayFragment$onViewCreated$$inlined$observes$1", f = "FifteenEveryDayFragment.kt", l = {}, m = "invokeSuspend")
public final class DayPageBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final ResponseCallbacks callbacks;
    // Passed to BeanBinder unchanged, even when it is null.
    final Integer position;
    final FifteenEveryDayFragment fragment;

    public DayPageBlock(ResponseCallbacks responseCallbacks, Continuation completion, Integer position, FifteenEveryDayFragment fragment) {
        super(2, completion);
        this.callbacks = responseCallbacks;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance that carries the same captured callbacks, position and
        // fragment.
        return (Continuation<Unit>) (Continuation) new DayPageBlock(callbacks, completion, position, fragment);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument reaches create, which ignores it.
        return ((DayPageBlock) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // This is the only handler the block sets.
        callbacks.setOnSuccess(new BeanBinder(position, fragment));
        return Unit.INSTANCE;
    }
}
