/*
 * Coroutine body that passes one stored value to the current success callback of a
 * ResponseCallbacks object, substituting an empty list for null. SelectedCitiesObserver launches
 * one of these per live data change. The callback is read when the body runs, not when it is
 * launched, so it gets whichever callback is set at that time.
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

@DebugMetadata(c = "com.pelvivel.weather.core.net.ResponseExtKt$observes$2$1", f = "ResponseExt.kt", l = {}, m = "invokeSuspend")
public final class ResultDeliveryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    final ResponseCallbacks callbacks;
    final Object data;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Goes through create so each run gets a new instance bound to the caller's continuation,
        // then starts it with Unit as the result.
        return ((ResultDeliveryContinuation) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            // With no callback set, the value is dropped without an error.
            Function1 onSuccess = callbacks.getOnSuccess();
            if (onSuccess != null) {
                Object value = data;
                // missing data is delivered as an empty list
                if (value == null)
                    value = new ArrayList<>();
                onSuccess.invoke(value);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not; the outer
            // throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    public ResultDeliveryContinuation(ResponseCallbacks responseCallbacks, Object data, Continuation completion) {
        super(2, completion);
        this.callbacks = responseCallbacks;
        this.data = data;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ResultDeliveryContinuation(callbacks, data, completion);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
