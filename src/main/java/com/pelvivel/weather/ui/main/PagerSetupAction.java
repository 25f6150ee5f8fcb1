/*
 * Builds the days pager the first time a result list arrives. Later calls see that an adapter is
 * already set and do nothing, so the page count and tabs stay as they were first built. The
 * fragment's child manager and lifecycle back the pages, and TabLayoutMediator keeps the tabs and
 * pages in step.
 */
package com.pelvivel.weather.ui.main;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.weather.pager.FixedCountPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PagerSetupAction extends Lambda implements Function1 {
    final ForecastFragment fragment;

    PagerSetupAction(ForecastFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object value) {
        // The untyped entry point casts its argument to List, which throws ClassCastException for
        // any other type.
        this.invoke((List) value);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        // the pager is set up only once, on the first result
        if (ForecastFragment.getBinding(this.fragment).viewPager.getAdapter() == null) {
            ViewPager2 viewPager = ForecastFragment.getBinding(this.fragment).viewPager;
            FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
            Lifecycle lifecycle = this.fragment.getLifecycle();
            // The page count is fixed to the size of the first list. For example, 15 entries give
            // 15 pages, and later lists of other sizes do not change it.
            viewPager.setAdapter(new FixedCountPagerAdapter(fragmentManager, lifecycle, it.size()));
            TabLayout tabLayout = ForecastFragment.getBinding(this.fragment).tabLayout;
            ViewPager2 pager = ForecastFragment.getBinding(this.fragment).viewPager;
            ForecastFragment owner = this.fragment;
            TabLayoutMediator.TabConfigurationStrategy tabConfigurator = new DaysTabConfigurator(owner, it);
            (new TabLayoutMediator(tabLayout, pager, true, true, tabConfigurator)).attach();
            // Opens index 1, the second page, with a smooth scroll.
            ForecastFragment.getBinding(this.fragment).viewPager.setCurrentItem(1, true);
        }

    }
}
