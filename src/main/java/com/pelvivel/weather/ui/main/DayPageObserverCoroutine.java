/*
 * A coroutine body that hands one observed value to the success callback of a ResponseCallbacks.
 * create copies the callbacks and the value into a fresh instance bound to the given completion.
 * invoke calls create and then runs invokeSuspend at once. A failed resume result is rethrown, and
 * otherwise onSuccess, if set, gets the value.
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

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelvivel.weather.core.net.ResponseExtKt$observes$2$1", f = "ResponseExt.kt", l = {}, m = "invokeSuspend")
public final class DayPageObserverCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final ResponseCallbacks callbacks;
    final Object value;

    public DayPageObserverCoroutine(ResponseCallbacks responseCallbacks, Object value, Continuation completion) {
        super(2, completion);
        this.callbacks = responseCallbacks;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value argument is ignored, and the copy keeps this instance's callbacks and
        // observed value.
        return (Continuation<Unit>) (Continuation) new DayPageObserverCoroutine(callbacks, this.value, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DayPageObserverCoroutine) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows the failure if the coroutine was resumed with a failed result, before any
            // callback runs.
            kotlin.ResultKt.throwOnFailure(result);
            Function1 onSuccess = callbacks.getOnSuccess();
            if (onSuccess != null) {
                Object data = value;
                // A null observed value is replaced by an empty ArrayList, so onSuccess never
                // receives null.
                if (data == null) {
                    data = new ArrayList();
                }
                onSuccess.invoke(data);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged to the coroutine machinery
            // instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
