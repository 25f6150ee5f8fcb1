/*
 * Acts as the TabLayoutMediator strategy that names each tab. Each tab gets the outside name of
 * the alert at the same position in the list passed to the constructor.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.data.bean.WeatherAlertBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class WeatherAlertTabBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final /* synthetic */ ArrayList alerts;

    public /* synthetic */ WeatherAlertTabBinder(ArrayList arrayList) {
        this.alerts = arrayList;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ArrayList alerts = this.alerts;
        Intrinsics.checkNotNullParameter(tab, "tab");
        WeatherAlertBean bean;
        String outsideName;
        // A null list or a null alert at that position gives the tab null text instead of a name.
        if (alerts != null && (bean = (WeatherAlertBean) alerts.get(position)) != null) {
            outsideName = bean.getOutsideName();
        } else {
            outsideName = null;
        }
        tab.setText(outsideName);
    }
}
