/*
 * Setup coroutine for the current-AQI stream, launched once in onFirstResume. It fills the
 * stream's shared ResponseCallbacks with four handlers bound to the fragment. A success goes to
 * AqiDataConsumer, an error and a retry both show the error container, and loading finishes a
 * running refresh. Delivery coroutines read these slots later, so nothing is delivered until this
 * has run.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   f = "AirQualityFragment.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.pelvivel.weather.ui.main.AirQualityFragment$initData$$inlined$observes$1"
)
public final class AqiObservesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  final ResponseCallbacks callbacks;

  final AirQualityFragment fragment;

  public final Object invokeSuspend(Object result) {
    // A failed resume result is rethrown before any callback is set.
    kotlin.ResultKt.throwOnFailure(result);
    this.callbacks.setOnSuccess(new AqiDataConsumer(this.fragment));
    this.callbacks.setOnError(new AirQualityNetErrorShowConsumer(this.fragment));
    this.callbacks.setOnRetry(new AirQualityNetErrorShowAction(this.fragment));
    this.callbacks.setOnLoading(new AirQualityRefreshDoneAction(this.fragment));
    return Unit.INSTANCE;
  }

  public final Continuation<Unit> create( Object value,  Continuation<?> completion) {
    // Makes a fresh instance with the same callbacks and fragment for the new continuation.
    return (Continuation<Unit>)(Continuation)(new AqiObservesCoroutine(this.callbacks, completion, this.fragment));
  }

  public Object invoke(Object scope, Object continuation) {
    return ((AqiObservesCoroutine)(Continuation)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public AqiObservesCoroutine(ResponseCallbacks callbacks, Continuation completion, AirQualityFragment fragment) {
    super(2, completion);
    this.callbacks = callbacks;
    this.fragment = fragment;
  }
}
