/*
 * Coroutine body that sets onSuccess of the captured callbacks to a PagerSetupAction bound to the
 * forecast fragment. invoke creates a fresh instance and runs its body right away; since nothing
 * suspends, the handler is registered by the time invoke returns. No other handler is touched.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "com.pelvivel.weather.ui.main.FifteenDayMainFragment$onViewCreated$$inlined$observes$1",
    f = "FifteenDayMainFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ForecastDaysBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   final ResponseCallbacks callbacks;
   // Passed to a new PagerSetupAction each time the body runs.
   final ForecastFragment fragment;
   
   public final Continuation create(Object value, Continuation completion) {
      // Each invocation gets a fresh instance. The incoming value is ignored because the body
      // takes no argument.
      return new ForecastDaysBlock(callbacks, completion, fragment);
   }

   public Object invoke(Object value, Object completion) {
      // Returns Unit, the value invokeSuspend always yields.
      return ((ForecastDaysBlock)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the handler is set.
      kotlin.ResultKt.throwOnFailure(result);
      this.callbacks.setOnSuccess(new PagerSetupAction(this.fragment));
      return Unit.INSTANCE;
   }

   public ForecastDaysBlock(ResponseCallbacks callbacks, Continuation completion, ForecastFragment fragment) {
      super(2, completion);
      this.callbacks = callbacks;
      this.fragment = fragment;
   }
}
