/*
 * Serves a ViewPager2 whose page count can change after creation. Each page is a
 * HomeDetailFragment given its index under "args:position". The count lives in one field that the
 * constructor and setItemCount write and getItemCount reads.
 */
package com.pelvivel.weather.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvivel.weather.ui.main.HomeDetailFragment;

import kotlin.Pair;

/**
 * ViewPager2适配器(Fragment)
 */
public final class MutableCountPagerAdapter extends FragmentStateAdapter {

    /**
     * Not final, unlike in the fixed-count adapter, so setItemCount can change it.
     */
    private int itemCount;

    public MutableCountPagerAdapter(final FragmentManager fragmentManager,
                                    final Lifecycle lifecycle,
                                    final int itemCount) {
        super(fragmentManager, lifecycle);
        this.itemCount = itemCount;
    }

    /**
     * Only updates the field. ViewPager2 sees the new count after the caller invokes one of the
     * adapter's notify methods.
     */
    public final void setItemCount(final int value) {
        itemCount = value;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final Fragment createFragment(final int position) {
        Fragment fragment = new HomeDetailFragment();
        // For example, the second page gets "args:position" set to 1.
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(
            new Pair<>("args:position", position)
        ));
        return fragment;
    }
}
