/*
 * Serves a fixed number of ViewPager2 pages, all of the same FifteenEveryDayFragment type. Each
 * page is told its index through an "args:position" argument, since every page is otherwise the
 * same.
 */
package com.pelvivel.weather.pager;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvivel.weather.ui.main.FifteenEveryDayFragment;

import kotlin.Pair;

/**
 * 固定个数ViewPager2 adapter
 */
public final class FixedCountPagerAdapter extends FragmentStateAdapter {

    /**
     * Set only in the constructor, so showing a different page count needs a new adapter.
     */
    private final int itemCount;

    public FixedCountPagerAdapter(final FragmentManager fragmentManager,
                                  final Lifecycle lifecycle,
                                  final int itemCount) {
        super(fragmentManager, lifecycle);
        this.itemCount = itemCount;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final Fragment createFragment(final int position) {
        // A new fragment is made on each call; each page tells itself apart only by the argument
        // set below.
        Fragment fragment = new FifteenEveryDayFragment();
        // For example, position 3 gives a bundle mapping "args:position" to 3.
        fragment.setArguments(BundleKt.bundleOf(
            new Pair<>("args:position", position)
        ));
        return fragment;
    }
}
