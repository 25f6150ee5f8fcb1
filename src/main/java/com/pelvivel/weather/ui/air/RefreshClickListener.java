/*
 * Starts the station map's pull-to-refresh from the refresh button, debounced per view like the
 * other buttons.
 */
package com.pelvivel.weather.ui.air;

import android.view.View;
import android.widget.Checkable;

public final class RefreshClickListener implements View.OnClickListener {
    final View view;
    final AqiStationMapActivity activity;

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // ignore repeated clicks within 300 ms
        if (currentTime - androidx.core.app.AppHelpers.getLastClickTime(this.view) > 300L || this.view instanceof Checkable) {
            androidx.core.app.AppHelpers.setLastClickTime(this.view, currentTime);
            // Skipping autoRefresh while a refresh runs avoids stacking a second request.
            // autoRefresh shows the refresh state and, through the listener set in onCreate, calls
            // fetchStations.
            if (!AqiStationMapActivity.bindingOf(activity).smartRefresh.isRefreshing()) {
                AqiStationMapActivity.bindingOf(activity).smartRefresh.autoRefresh();
            }
        }

    }

    public RefreshClickListener(View view, long interval, AqiStationMapActivity activity) {
        this.view = view;
        this.activity = activity;
    }

}
