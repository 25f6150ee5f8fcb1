/*
 * Coroutine body that, when run, registers an AqiHistoryConsumer bound to the fragment as the
 * onSuccess handler of the captured ResponseCallbacks. invoke goes through create, so every run
 * uses a fresh instance holding the same callbacks and fragment; the body never suspends, so it
 * finishes within that single call.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   f = "AirQualityFragment.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.pelvivel.weather.ui.main.AirQualityFragment$initData$$inlined$observes$7"
)
public final class AqiDays15ObservesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  final ResponseCallbacks callbacks;

  final AirQualityFragment fragment;

  public final Object invokeSuspend(Object result) {
    // A failed resume result is rethrown here, before the handler is registered.
    kotlin.ResultKt.throwOnFailure(result);
    this.callbacks.setOnSuccess(new AqiHistoryConsumer(this.fragment));
    return Unit.INSTANCE;
  }

  public final Continuation<Unit> create( Object value,  Continuation<?> completion) {
    return (Continuation<Unit>)(Continuation)(new AqiDays15ObservesCoroutine(this.callbacks, completion, this.fragment));
  }

  public Object invoke(Object scope, Object completion) {
    // The scope argument only reaches create, which ignores it.
    return ((AqiDays15ObservesCoroutine)(Continuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  public AqiDays15ObservesCoroutine(ResponseCallbacks callbacks, Continuation completion, AirQualityFragment fragment) {
    super(2, completion);
    this.callbacks = callbacks;
    this.fragment = fragment;
  }
}
