package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;
import com.pelvivel.weather.data.bean.Days15Data;

import kotlin.k;
import kotlin.n.d;
import kotlin.n.i.a.e_2;
import kotlin.n.i.a.h_2;

@e_2(
        c = "com.pelvivel.weather.core.net.ResponseExtKt$observes$2$1",
        f = "ResponseExt.kt",
        l = {},
        m = "invokeSuspend"
)
public final class Days15ObserveAction extends h_2 implements kotlin.p.b.p {
    final ResponseCallbacks callbacks;
    final Object data;

    @Override
    public Object i(Object scope, Object continuation) {
        d completion = (d) continuation;
        Days15ObserveAction action = new Days15ObserveAction(this.callbacks, this.data, completion);
        k unit = k.a;
        action.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        try {
            com.scwang.smart.refresh.header.a.a.r(result);
            // The handler is read at run time, so ForecastTabsBinder applies even if it was set
            // after this action was built.
            kotlin.p.b.l onSuccess = this.callbacks.getOnSuccess();
            if (onSuccess != null) {
                // The null fallback needs Days15Data to have an accessible no-argument
                // constructor.
                Object value = this.data;
                // a missing value is replaced by a fresh instance
                onSuccess.k(value == null ? Days15Data.class.newInstance() : value);
            }
            return k.a;
        } catch (Throwable thrown) {
            // InstantiationException and IllegalAccessException from newInstance pass through
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public Days15ObserveAction(ResponseCallbacks callbacks, Object data, d completion) {
        super(2, completion);
        this.callbacks = callbacks;
        this.data = data;
    }

    @Override
    public final d<k> a(Object value, d<?> completion) {
        return (d<k>) (d) new Days15ObserveAction(this.callbacks, this.data, completion);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
