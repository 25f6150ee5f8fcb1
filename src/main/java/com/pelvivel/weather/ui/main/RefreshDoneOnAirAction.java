package com.pelvivel.weather.ui.main;

/**
 * Loading handler for the life-index stream: calls m() on refreshLayout only when u() returns
 * true.
 */
final class RefreshDoneOnAirAction extends kotlin.p.c.l implements kotlin.p.b.a {
    final HomeDetailFragment fragment;

    @Override
    public Object c() {
        if (HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.u()) {
            HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.m();
        }

        return kotlin.k.a;
    }

    RefreshDoneOnAirAction(HomeDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
