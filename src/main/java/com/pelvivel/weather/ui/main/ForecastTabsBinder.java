package com.pelvivel.weather.ui.main;

import android.os.Bundle;

import com.pelvivel.weather.data.bean.Days15Data;
import com.google.android.material.tabs.TabLayout;

import kotlin.p.c.k;

/**
 * Success handler for 15-day data. The first result builds the tabs and child fragments; later
 * results only call updateData on both fragments.
 */
final class ForecastTabsBinder extends kotlin.p.c.l implements kotlin.p.b.l {
    final HomeDetailFragment fragment;

    @Override
    public Object k(Object o) {
        Days15Data it = (Days15Data) o;
        k.e(it, "it");
        Bundle arg = new Bundle();
        arg.putParcelable("data", it);
        if (HomeDetailFragment.access$isTabsInitialized$p(this.fragment)) {
            HomeDetailFragment.access$getTrendFragment$p(this.fragment).updateData(it);
            HomeDetailFragment.access$getListFragment$p(this.fragment).updateData(it);
        } else {
            // Arguments are set before the fragments are added, because setArguments throws
            // IllegalStateException once a fragment's state is saved.
            HomeDetailFragment.access$getTrendFragment$p(this.fragment).setArguments(arg);
            HomeDetailFragment.access$getListFragment$p(this.fragment).setArguments(arg);
            HomeDetailFragment host = this.fragment;
            // One tab per title from getTabTitles: trend first, then list.
            for (String title : host.getTabTitles()) {
                TabLayout.f_2 tab = HomeDetailFragment.access$getBinding$p(host).tabLayout.m();
                tab.m(title);
                k.d(tab, "mBinding.tablayout.newTab().apply { text = it }");
                HomeDetailFragment.access$getBinding$p(host).tabLayout.d(tab);
            }

            androidx.fragment.app.E trendTransaction = this.fragment.getChildFragmentManager().g();
            // Both fragments use fifteenContent. The list fragment is then passed to i() twice,
            // once in its own transaction and once in a separate one.
            trendTransaction.b(HomeDetailFragment.access$getBinding$p(this.fragment).fifteenContent.getId(), HomeDetailFragment.access$getTrendFragment$p(this.fragment));
            trendTransaction.e();
            androidx.fragment.app.E listTransaction = this.fragment.getChildFragmentManager().g();
            listTransaction.b(HomeDetailFragment.access$getBinding$p(this.fragment).fifteenContent.getId(), HomeDetailFragment.access$getListFragment$p(this.fragment));
            listTransaction.i(HomeDetailFragment.access$getListFragment$p(this.fragment));
            listTransaction.e();
            androidx.fragment.app.E hideTransaction = this.fragment.getChildFragmentManager().g();
            hideTransaction.i(HomeDetailFragment.access$getListFragment$p(this.fragment));
            hideTransaction.e();
            // Set before the tab listener is attached, so later results take the updateData branch
            // and never add a second tab set or listener.
            HomeDetailFragment.access$setTabsInitialized$p(this.fragment, true);
            HomeDetailFragment.access$getBinding$p(this.fragment).tabLayout.c(new TabSwitchListener(this.fragment));
        }

        return kotlin.k.a;
    }

    ForecastTabsBinder(HomeDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
