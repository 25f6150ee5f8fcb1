/*
 * Coroutine body that fills all four handlers of the captured ResponseCallbacks for the health
 * stream: success goes to a HealthSuggestionConsumer, error and retry both reveal the error
 * container, and loading finishes a running refresh. Nothing suspends, so invoke runs create and
 * the whole body in one call.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   f = "AirQualityFragment.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.pelvivel.weather.ui.main.AirQualityFragment$initData$$inlined$observes$3"
)
public final class AqiHealthObservesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  final ResponseCallbacks callbacks;

  final AirQualityFragment fragment;

  // The air tab's days15, hours24 and stations blocks set only onSuccess; this one also installs
  // the error, retry and loading handlers.
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    this.callbacks.setOnSuccess(new HealthSuggestionConsumer(this.fragment));
    this.callbacks.setOnError(new AirQualityNetErrorShowConsumer(this.fragment));
    // onRetry and onError treat the error container the same way. The loading handler acts on the
    // refresh layout.
    this.callbacks.setOnRetry(new AirQualityNetErrorShowAction(this.fragment));
    // The loading handler checks isRefreshing first, so a load with no refresh running leaves the
    // refresh layout untouched.
    this.callbacks.setOnLoading(new AirQualityRefreshDoneAction(this.fragment));
    return Unit.INSTANCE;
  }

  public final Continuation<Unit> create( Object value,  Continuation<?> completion) {
    return (Continuation<Unit>)(Continuation)(new AqiHealthObservesCoroutine(this.callbacks, completion, this.fragment));
  }

  public Object invoke(Object scope, Object completion) {
    return ((AqiHealthObservesCoroutine)(Continuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  public AqiHealthObservesCoroutine(ResponseCallbacks callbacks, Continuation completion, AirQualityFragment fragment) {
    super(2, completion);
    this.callbacks = callbacks;
    this.fragment = fragment;
  }
}
