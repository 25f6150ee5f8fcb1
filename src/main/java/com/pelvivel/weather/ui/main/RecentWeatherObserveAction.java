/*
 * Coroutine body that delivers one recent-weather value to the stream's success handler,
 * CurrentWeatherBinder once CurrentWeatherBlock has run. RecentWeatherObserver launches one per
 * LiveData change. Without a success handler the value is dropped. A null value is replaced with a
 * RecentWeather from its no-argument constructor, so the handler never sees null.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;
import com.pelvivel.weather.data.bean.RecentWeather;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.pelvivel.weather.core.net.ResponseExtKt$observes$2$1",
        f = "ResponseExt.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RecentWeatherObserveAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final ResponseCallbacks callbacks;
    // The LiveData value captured when the observer fired; it may be null.
    final Object data;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Skips create: a fresh action bound to the given completion runs its body at once, and
        // Unit is returned.
        RecentWeatherObserveAction action = new RecentWeatherObserveAction(this.callbacks, this.data, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            // Read when the action runs, so it uses whichever handler the callbacks hold at that
            // moment.
            kotlin.jvm.functions.Function1 onSuccess = this.callbacks.getOnSuccess();
            if (onSuccess != null) {
                Object value = this.data;
                // a missing value is replaced by a fresh instance
                onSuccess.invoke(value == null ? RecentWeather.class.newInstance() : value);
            }
            // Class.newInstance needs an accessible no-argument constructor. It throws
            // InstantiationException or IllegalAccessException otherwise and passes on anything
            // that constructor throws.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked ones from newInstance included, is rethrown unchanged and
            // fails the coroutine.
            throw sneakyThrow(thrown);
        }
    }

    public RecentWeatherObserveAction(ResponseCallbacks callbacks, Object data, Continuation completion) {
        super(2, completion);
        this.callbacks = callbacks;
        this.data = data;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RecentWeatherObserveAction(this.callbacks, this.data, completion);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable escape as it is.
        throw (T) thrown;
    }
}
