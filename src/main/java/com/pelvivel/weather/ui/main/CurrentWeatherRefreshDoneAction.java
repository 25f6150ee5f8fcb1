package com.pelvivel.weather.ui.main;

/**
 * Loading handler for recent weather: finishes the refresh only while one is running.
 */
final class RefreshDoneOnWeatherAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final HomeDetailFragment fragment;

    @Override
    public Object invoke() {
        if (HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.isRefreshing()) {
            HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.finishRefresh();
        }

        return kotlin.Unit.INSTANCE;
    }

    RefreshDoneOnWeatherAction(HomeDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
