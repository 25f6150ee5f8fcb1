package com.pelvivel.weather.ui.main;

/**
 * Loading handler for the life-index stream: finishes the refresh only while one is
 * running.
 */
final class LifeIndexRefreshDoneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final HomeDetailFragment fragment;

    @Override
    public Object invoke() {
        if (HomeDetailFragment.getBinding(this.fragment).refreshLayout.isRefreshing()) {
            HomeDetailFragment.getBinding(this.fragment).refreshLayout.finishRefresh();
        }

        return kotlin.Unit.INSTANCE;
    }

    LifeIndexRefreshDoneAction(HomeDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
