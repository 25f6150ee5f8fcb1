package com.pelvivel.weather.ui.main;

/**
 * Loading handler for the 24-hour stream: finishes the refresh only while one is running.
 */
final class RefreshDoneOnLocationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final HomeDetailFragment fragment;

    @Override
    public Object invoke() {
        if (HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.isRefreshing()) {
            HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.finishRefresh();
        }

        return kotlin.Unit.INSTANCE;
    }

    RefreshDoneOnLocationAction(HomeDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
