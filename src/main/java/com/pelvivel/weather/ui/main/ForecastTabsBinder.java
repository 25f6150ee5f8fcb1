package com.pelvivel.weather.ui.main;

import android.os.Bundle;

import com.pelvivel.weather.data.bean.Days15Data;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Success handler for 15-day data. The first result builds the tabs and child fragments; later
 * results only call showData on both fragments.
 */
final class ForecastTabsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final HomeDetailFragment fragment;

    @Override
    public Object invoke(Object value) {
        Days15Data it = (Days15Data) value;
        Intrinsics.checkNotNullParameter(it, "it");
        Bundle arg = new Bundle();
        arg.putParcelable("data", it);
        if (HomeDetailFragment.isTabsInitialized(this.fragment)) {
            HomeDetailFragment.getTrendFragment(this.fragment).showData(it);
            HomeDetailFragment.getListFragment(this.fragment).showData(it);
        } else {
            // Arguments are set before the fragments are added, because setArguments throws
            // IllegalStateException once a fragment's state is saved.
            HomeDetailFragment.getTrendFragment(this.fragment).setArguments(arg);
            HomeDetailFragment.getListFragment(this.fragment).setArguments(arg);
            // One tab per title from getTabTitles: trend first, then list.
            for (String title : this.fragment.getTabTitles()) {
                TabLayout.Tab tab = HomeDetailFragment.getBinding(this.fragment).tabLayout.newTab();
                tab.setText(title);
                Intrinsics.checkNotNullExpressionValue(tab, "mBinding.tablayout.newTab().apply { text = it }");
                HomeDetailFragment.getBinding(this.fragment).tabLayout.addTab(tab);
            }

            androidx.fragment.app.FragmentTransaction trendTransaction = this.fragment.getChildFragmentManager().beginTransaction();
            // Both fragments use fifteenContent. The list fragment is then hidden twice,
            // once in its own transaction and once in a separate one.
            trendTransaction.add(HomeDetailFragment.getBinding(this.fragment).fifteenContent.getId(), HomeDetailFragment.getTrendFragment(this.fragment));
            trendTransaction.commit();
            androidx.fragment.app.FragmentTransaction listTransaction = this.fragment.getChildFragmentManager().beginTransaction();
            listTransaction.add(HomeDetailFragment.getBinding(this.fragment).fifteenContent.getId(), HomeDetailFragment.getListFragment(this.fragment));
            listTransaction.hide(HomeDetailFragment.getListFragment(this.fragment));
            listTransaction.commit();
            androidx.fragment.app.FragmentTransaction hideTransaction = this.fragment.getChildFragmentManager().beginTransaction();
            hideTransaction.hide(HomeDetailFragment.getListFragment(this.fragment));
            hideTransaction.commit();
            // Run now, so a result that follows at once finds the fragments' views for showData.
            this.fragment.getChildFragmentManager().executePendingTransactions();
            // Set before the tab listener is attached, so later results take the showData branch
            // and never add a second tab set or listener.
            HomeDetailFragment.setTabsInitialized(this.fragment, true);
            HomeDetailFragment.getBinding(this.fragment).tabLayout.addOnTabSelectedListener(new TabSwitchListener(this.fragment));
        }

        return kotlin.Unit.INSTANCE;
    }

    ForecastTabsBinder(HomeDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
