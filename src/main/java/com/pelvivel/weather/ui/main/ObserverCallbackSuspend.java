/*
 * Delivers one LiveData value to a callbacks object's success handler inside a coroutine.
 * ScopedLiveDataObserver builds an instance with a null completion and launches it. invoke then
 * makes a fresh copy bound to the real continuation and runs invokeSuspend on it. That method
 * hands the value to onSuccess, substituting an empty ArrayList for null, and does nothing when no
 * handler is set.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "com.pelvivel.weather.core.net.ResponseExtKt$observes$2$1",
    f = "ResponseExt.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ObserverCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   final ResponseCallbacks callbacks;
   final Object value;
   
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored, and the copy reuses the stored callbacks and value.
      return new ObserverCallbackSuspend(this.callbacks, this.value, completion);
   }

   public Object invoke(Object value, Object completion) {
      return ((ObserverCallbackSuspend)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      try {
         // If the resumed result carries a failure, it is thrown here before any callback runs.
         kotlin.ResultKt.throwOnFailure(result);
         Function1 onSuccess = this.callbacks.getOnSuccess();
         if(onSuccess != null) {
            Object data = this.value;
            // A null value becomes an empty list, so onSuccess never receives null.
            if(data == null) {
               data = new ArrayList();
            }

            onSuccess.invoke(data);
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Checked exceptions propagate unchanged rather than wrapped.
         throw rethrow(thrown);
      }
   }

   public ObserverCallbackSuspend(ResponseCallbacks callbacks, Object value, Continuation completion) {
      // Arity 2 matches the Function2 interface.
      super(2, completion);
      this.callbacks = callbacks;
      this.value = value;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
