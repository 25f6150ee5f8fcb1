package com.pelvivel.weather.ui.main;

import com.google.android.material.tabs.TabLayout;

public final class TabSwitchListener implements TabLayout.OnTabSelectedListener {
   

    final HomeDetailFragment fragment;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    
    /**
     * Position 0 passes the list fragment to i and the trend fragment to n; any other position, or
     * a null tab, swaps them, so only two tabs are told apart.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.getPosition() == 0) {
            androidx.fragment.app.E transaction = fragment.getChildFragmentManager().g();
            transaction.i(HomeDetailFragment.getListFragment(fragment));
            transaction.n(HomeDetailFragment.getTrendFragment(fragment));
            transaction.e();
        } else {
            androidx.fragment.app.E transaction = fragment.getChildFragmentManager().g();
            transaction.i(HomeDetailFragment.getTrendFragment(fragment));
            transaction.n(HomeDetailFragment.getListFragment(fragment));
            transaction.e();
        }

    }

    TabSwitchListener(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }
}
