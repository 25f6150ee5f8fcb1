/*
 * Shows weather alerts, passed as a parcelable list extra, one per page in a ViewPager2 with a
 * linked TabLayout, under the address passed as a string extra. The binding is inflated lazily on
 * the first getBinding call, which setContentView triggers, and later calls return the same views.
 * The back button closes the screen through onBackPressed, with a 300 ms click guard.
 */
package com.pelvivel.weather.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;

import androidx.core.app.AppHelpers;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.databinding.ActivityWeatherAlertBinding;
import com.pelvivel.weather.pager.WeatherAlertPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WeatherAlertActivity extends BaseActivity {

    private final Lazy binding = LazyKt.lazy(new WeatherAlertBindingProvider(this));

    private ActivityWeatherAlertBinding getBinding() {
        return (ActivityWeatherAlertBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        AppHelpers.initImmersionBar(this, true);
        // Null when the extra is absent; both the tab check and the pager adapter handle that
        // case.
        ArrayList weatherAlerts = getIntent().getParcelableArrayListExtra("args:weather_alert");

        getBinding().positionText.setText(getIntent().getStringExtra("args:address"));
        // tabs are hidden when there is at most one alert
        if (weatherAlerts != null && weatherAlerts.size() <= 1) {
            // A null list keeps the tabs visible, since only a list of size zero or one hides
            // them.
            TabLayout tabLayout = getBinding().tabLayout;
            AppHelpers.gone(tabLayout);
        }

        ViewPager2 viewPager = getBinding().viewPager;
        // No alert list means an adapter with no pages, so the mediator below still has one.
        WeatherAlertPagerAdapter pagerAdapter = new WeatherAlertPagerAdapter(getSupportFragmentManager(), getLifecycle(),
                weatherAlerts == null ? new ArrayList() : weatherAlerts);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 viewPager2 = getBinding().viewPager;
        // The binder receives the raw list, which may be null, unlike the pager adapter.
        WeatherAlertTabBinder weatherAlertTabBinder = new WeatherAlertTabBinder(weatherAlerts);
        // attach links tabs to pages; the two true flags are autoRefresh and smoothScroll, so the
        // tabs are rebuilt whenever the adapter's data changes.
        new TabLayoutMediator(tabLayout, viewPager2, true, true, weatherAlertTabBinder).attach();

        final View backButton = getBinding().backButton;
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // ignores repeated clicks within 300 ms
                long currentTimeMillis = System.currentTimeMillis();
                // Checkable views skip the guard; others need more than 300 ms since the last
                // accepted click before the screen closes.
                if (currentTimeMillis - AppHelpers.getLastClickTime(backButton) > 300L || backButton instanceof Checkable) {
                    AppHelpers.setLastClickTime(backButton, currentTimeMillis);
                    WeatherAlertActivity.this.onBackPressed();
                }
            }
        });
    }
}
