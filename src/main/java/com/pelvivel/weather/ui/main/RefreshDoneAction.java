package com.pelvivel.weather.ui.main;

/**
 * Loading handler for the alert stream: calls m() on refreshLayout only when u() returns true.
 */
final class RefreshDoneAction extends kotlin.p.c.l implements kotlin.p.b.a {
    final HomeDetailFragment fragment;

    @Override
    public Object c() {
        if (HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.u()) {
            HomeDetailFragment.access$getBinding$p(this.fragment).refreshLayout.m();
        }

        return kotlin.k.a;
    }

    RefreshDoneAction(HomeDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
