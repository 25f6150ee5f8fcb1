/*
 * Coroutine body that, when run, stores a new SelectedCitiesConsumer for the fragment as the
 * success callback of a ResponseCallbacks object; it never suspends and returns Unit.
 * CitySelectorFragment launches it on its main scope before attaching the observers whose
 * deliveries read that callback.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.pelvivel.weather.ui.main.SelectorCityFragment$onViewCreated$$inlined$observes$1", f = "SelectorCityFragment.kt", l = {}, m = "invokeSuspend")
public final class CitySyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    final ResponseCallbacks callbacks;
    final CitySelectorFragment fragment;

    // Runs the body directly on a fresh copy bound to the given completion, rather than going
    // through create and invokeSuspend; the scope argument is ignored.
    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        CitySyncContinuation copy = new CitySyncContinuation(callbacks, completion, fragment);
        Unit result = Unit.INSTANCE;
        // Unit is never a failure result, so this check cannot throw here.
        kotlin.ResultKt.throwOnFailure(result);
        copy.callbacks.setOnSuccess(new SelectedCitiesConsumer(copy.fragment));
        return result;
    }

    // Entered by the coroutine machinery with the resumption result; a failure result is rethrown
    // before the callback is replaced.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        callbacks.setOnSuccess(new SelectedCitiesConsumer(fragment));
        return Unit.INSTANCE;
    }

    public CitySyncContinuation(ResponseCallbacks responseCallbacks, Continuation completion, CitySelectorFragment citySelectorFragment) {
        super(2, completion);
        this.callbacks = responseCallbacks;
        this.fragment = citySelectorFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CitySyncContinuation(callbacks, completion, fragment);
    }
}
