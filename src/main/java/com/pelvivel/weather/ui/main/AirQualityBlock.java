package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.livedata.ResponseCallbacks;

import kotlin.k;
import kotlin.n.d;
import kotlin.n.i.a.e_2;
import kotlin.n.i.a.h_2;

@e_2(
        c = "com.pelvivel.weather.ui.main.HomeDetailFragment$initData$$inlined$observes$7",
        f = "HomeDetailFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AirQualityBlock extends h_2 implements kotlin.p.b.p {
    final ResponseCallbacks callbacks;
    final HomeDetailFragment fragment;

    @Override
    public Object i(Object scope, Object continuation) {
        d completion = (d) continuation;
        AirQualityBlock block = new AirQualityBlock(callbacks, completion, fragment);
        k unit = k.a;
        block.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        com.scwang.smart.refresh.header.a.a.r(result);
        ResponseCallbacks callbacks = this.callbacks;
        callbacks.setOnLoading(new RefreshDoneOnAirAction(fragment));
        callbacks.setOnSuccess(new LifeIndexBinder(fragment));
        return k.a;
    }

    public AirQualityBlock(ResponseCallbacks callbacks, d completion, HomeDetailFragment fragment) {
        super(2, completion);
        this.callbacks = callbacks;
        this.fragment = fragment;
    }

    @Override
    public final d<k> a(Object value, d<?> completion) {
        return (d<k>) (d) new AirQualityBlock(callbacks, completion, fragment);
    }
}
