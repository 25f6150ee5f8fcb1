/*
 * Delivery coroutine for list-valued streams. It carries one LiveData value and the stream's
 * shared ResponseCallbacks, and on run it passes the value to onSuccess. Null data becomes a new
 * empty ArrayList, so a list consumer never receives null. If no onSuccess has been set yet, the
 * value is dropped.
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
   f = "ResponseExt.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.pelvivel.weather.core.net.ResponseExtKt$observes$2$1"
)
public final class AqiListObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  final ResponseCallbacks callbacks;

  final Object data;

  public final Object invokeSuspend(Object result) {
    try {
      // A failed resume result is rethrown before any callback runs.
      kotlin.ResultKt.throwOnFailure(result);
      Function1 onSuccess = this.callbacks.getOnSuccess();
      if (onSuccess != null) {
        Object value;
        if (this.data == null) {
          value = new ArrayList();
        } else {
          value = this.data;
        }
        onSuccess.invoke(value);
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Rethrows the original Throwable unchanged, checked exceptions included, without wrapping
      // it.
      throw sneakyThrow(thrown);
    }
  }

  public final Continuation<Unit> create( Object value,  Continuation<?> completion) {
    // Makes a fresh instance with the same callbacks and data for the new continuation.
    return (Continuation<Unit>)(Continuation)(new AqiListObserverCoroutine(this.callbacks, this.data, completion));
  }

  public Object invoke(Object scope, Object continuation) {
    return ((AqiListObserverCoroutine)(Continuation)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public AqiListObserverCoroutine(ResponseCallbacks callbacks, Object data, Continuation completion) {
    super(2, completion);
    this.callbacks = callbacks;
    this.data = data;
  }

  // The unchecked cast to T lets a checked exception leave a method that declares none.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
