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
     * Position 0 hides the list fragment and shows the trend fragment; any other position, or a
     * null tab, swaps them, so only two tabs are told apart.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.getPosition() == 0) {
            androidx.fragment.app.FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.hide(HomeDetailFragment.getListFragment(fragment));
            transaction.show(HomeDetailFragment.getTrendFragment(fragment));
            transaction.commit();
        } else {
            androidx.fragment.app.FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            transaction.hide(HomeDetailFragment.getTrendFragment(fragment));
            transaction.show(HomeDetailFragment.getListFragment(fragment));
            transaction.commit();
        }

    }

    TabSwitchListener(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }
}
