package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.k;
import kotlin.n.d;
import kotlin.n.i.a.e_2;
import kotlin.n.i.a.h_2;

@e_2(
        c = "com.pelvivel.weather.ui.main.HomeDetailFragment$initData$$inlined$observes$1",
        f = "HomeDetailFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CurrentWeatherBlock extends h_2 implements kotlin.p.b.p {
    final ResponseCallbacks callbacks;
    final HomeDetailFragment fragment;

    @Override
    public Object i(Object scope, Object continuation) {
        d completion = (d) continuation;
        CurrentWeatherBlock block = new CurrentWeatherBlock(callbacks, completion, fragment);
        k unit = k.a;
        block.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        com.scwang.smart.refresh.header.a.a.r(result);
        ResponseCallbacks callbacks = this.callbacks;
        callbacks.setOnLoading(new RefreshDoneOnWeatherAction(fragment));
        callbacks.setOnSuccess(new CurrentWeatherBinder(fragment));
        callbacks.setOnError(PostLocationEventWithArgsAction.INSTANCE);
        callbacks.setOnRetry(PostLocationEventAction.INSTANCE);
        return k.a;
    }

    public CurrentWeatherBlock(ResponseCallbacks callbacks, d completion, HomeDetailFragment fragment) {
        super(2, completion);
        this.callbacks = callbacks;
        this.fragment = fragment;
    }

    @Override
    public final d<k> a(Object value, d<?> completion) {
        return (d<k>) (d) new CurrentWeatherBlock(callbacks, completion, fragment);
    }
}
