package com.pelvivel.weather.ui.main;

/**
 * Loading handler of every home page stream (recent weather, 24 hours, 15 days, life indexes,
 * alerts): finishes the refresh only while one is running.
 */
final class HomeRefreshDoneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final HomeDetailFragment fragment;

    @Override
    public Object invoke() {
        if (HomeDetailFragment.getBinding(this.fragment).refreshLayout.isRefreshing()) {
            HomeDetailFragment.getBinding(this.fragment).refreshLayout.finishRefresh();
        }

        return kotlin.Unit.INSTANCE;
    }

    HomeRefreshDoneAction(HomeDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
