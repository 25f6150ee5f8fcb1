/*
 * Builds the two-tab pager for the address search screen. The tab titles are read once from string
 * resources when the adapter is created. That title list then sets the tab count and each tab's
 * label, and getItem picks the fragment for each position.
 */
package com.pelvivel.weather.pager;

import android.annotation.SuppressLint;

import androidx.core.app.AppHelpers;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelvivel.weather.ui.address.DetailedAddressFragment;
import com.pelvivel.weather.ui.address.HotAddressFragment;
import com.zhuoyue.weather.zytq.app.R;

import java.util.List;

/**
 * 搜索地址页Tab adapter
 */
@SuppressLint("WrongConstant")
public final class AddressTabAdapter extends FragmentPagerAdapter {

    /**
     * Two entries, so getCount returns 2 and getPageTitle throws IndexOutOfBoundsException for any
     * position other than 0 or 1.
     */
    private final List<String> tabTitles = kotlin.collections.CollectionsKt.listOf(new String[]{
        AppHelpers.getAppString(R.string.address_quick_search),
        AppHelpers.getAppString(R.string.address_class_search)
    });

    public AddressTabAdapter(final FragmentManager fragmentManager) {
        // With this mode only the visible tab's fragment is resumed; the other fragment stays no
        // further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final int getCount() {
        return tabTitles.size();
    }

    @Override
    public final Fragment getItem(final int position) {
        // Tab 0 is the hot lists, tab 1 the region list, as the titles say.
        return position == 0 ? new HotAddressFragment() : new DetailedAddressFragment();
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        return tabTitles.get(position);
    }

    public final List<String> getTabTitles() {
        // Returns the adapter's own field, the same list that feeds getCount and getPageTitle.
        return tabTitles;
    }
}
