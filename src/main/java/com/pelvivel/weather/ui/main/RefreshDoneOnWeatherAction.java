package com.pelvivel.weather.ui.main;

/**
 * Loading handler for recent weather: calls m() on refreshLayout only when u() returns true.
 */
final class RefreshDoneOnWeatherAction extends kotlin.p.c.l implements kotlin.p.b.a {
    final HomeDetailFragment fragment;

    @Override
    public Object c() {
        if (HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.u()) {
            HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.m();
        }

        return kotlin.k.a;
    }

    RefreshDoneOnWeatherAction(HomeDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
