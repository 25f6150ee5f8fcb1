/*
 * Shows one page per weather alert in the given list, each an AlertDetailFragment. The bean for
 * each position goes to its fragment under "args:weather_alert". The adapter keeps the caller's
 * list rather than a copy, so the page count always follows that list's current size.
 */
package com.pelvivel.weather.pager;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvivel.weather.data.bean.WeatherAlertBean;
import com.pelvivel.weather.ui.main.AlertDetailFragment;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * 预警消息列表
 */
@SuppressLint("WrongConstant")
public final class WeatherAlertPagerAdapter extends FragmentStateAdapter {

    /**
     * The caller's list itself; the adapter never modifies it.
     */
    private final ArrayList<WeatherAlertBean> weatherAlerts;

    public WeatherAlertPagerAdapter(final FragmentManager fragmentManager,
                                    final Lifecycle lifecycle,
                                    final ArrayList<WeatherAlertBean> data) {
        super(fragmentManager, lifecycle);
        this.weatherAlerts = data;
    }

    @Override
    public final int getItemCount() {
        return weatherAlerts.size();
    }

    @Override
    public final Fragment createFragment(final int position) {
        // A position beyond the list's current size throws IndexOutOfBoundsException.
        WeatherAlertBean bean = weatherAlerts.get(position);
        Fragment fragment = new AlertDetailFragment();
        // bundleOf accepts the bean only if it is a type a Bundle can hold, such as Parcelable or
        // Serializable; any other type makes it throw.
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(
            new Pair<>("args:weather_alert", bean)
        ));
        return fragment;
    }
}
