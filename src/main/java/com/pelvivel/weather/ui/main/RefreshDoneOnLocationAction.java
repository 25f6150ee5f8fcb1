package com.pelvivel.weather.ui.main;

/**
 * Loading handler for the 24-hour stream: calls m() on refreshLayout only when u() returns true.
 */
final class RefreshDoneOnLocationAction extends kotlin.p.c.l implements kotlin.p.b.a {
    final HomeDetailFragment fragment;

    @Override
    public Object c() {
        if (HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.u()) {
            HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.m();
        }

        return kotlin.k.a;
    }

    RefreshDoneOnLocationAction(HomeDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
