/*
 * Serves exactly three fixed ViewPager2 pages: the main weather page, the forecast and air
 * quality. The switch in createFragment maps each position to its page, and getItemCount sets how
 * many positions are asked for.
 */
package com.pelvivel.weather.pager;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvivel.weather.ui.main.AirQualityFragment;
import com.pelvivel.weather.ui.main.ForecastFragment;
import com.pelvivel.weather.ui.main.WeatherMainFragment;

/**
 * ViewPager2 fragment adapter
 */
@SuppressLint("WrongConstant")
public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(final FragmentManager fragmentManager,
                            final Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(final int position) {
        // Positions 0, 1 and 2 map to their pages in that order; any other value gets the main
        // weather page.
        switch (position) {
            case 0:
                return new WeatherMainFragment();
            case 1:
                return new ForecastFragment();
            case 2:
                return new AirQualityFragment();
        }
        return new WeatherMainFragment();
    }

    @Override
    public final int getItemCount() {
        // This must match the cases in the switch, so adding a page means raising this and adding
        // a case.
        return 3;
    }
}
