/*
 * Builds the custom view for each tab of a day-by-day tab strip. For a given tab position it
 * inflates a tab layout against the forecast fragment's tab bar and fills two labels from the
 * entry at that index of the day list. The list is indexed by tab position, so it needs at least
 * as many entries as there are tabs.
 */
package com.pelvivel.weather.ui.main;

import android.view.LayoutInflater;

import com.pelvivel.weather.data.bean.FifteenAllBean;
import com.pelvivel.weather.databinding.FragmentMainFifteendaysPredictBinding;
import com.pelvivel.weather.databinding.TabFifteenDaysBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class DaysTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    final ForecastFragment fragment;
    final List<FifteenAllBean> days;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
            LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
            FragmentMainFifteendaysPredictBinding binding = ForecastFragment.getBinding(fragment);
            // Throws an uninitialized-property error if the fragment's binding is not yet set, so
            // tabs must be configured after that view is bound.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Not attached to the tab bar here; the tab takes the root as its custom view below.
            TabFifteenDaysBinding tabBinding = TabFifteenDaysBinding.inflate(inflater, binding.tabLayout, false);
            Intrinsics.checkNotNullExpressionValue(tabBinding, "inflate(\n               …lse\n                    )");
            // The first label combines the entry's time with its publish time, and the second
            // label uses the time alone.
            tabBinding.week.setText(androidx.core.app.AppHelpers.relativeDayName(days.get(position).getTime(), days.get(position).getPubTime()));
            tabBinding.date.setText(androidx.core.app.AppHelpers.formatMonthDay(days.get(position).getTime()));
            tab.setCustomView(tabBinding.getRoot());
    }

    DaysTabConfigurator(ForecastFragment fragment, List<FifteenAllBean> days) {
        this.fragment = fragment;
        this.days = days;
    }
}
