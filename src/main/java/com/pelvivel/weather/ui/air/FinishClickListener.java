/*
 * Closes AirQualityActivity from its back button, with the same per-view 300 ms debounce used by
 * the map screen's buttons.
 */
package com.pelvivel.weather.ui.air;

import android.view.View;
import android.widget.Checkable;

public final class FinishClickListener implements View.OnClickListener {
    final View view;
    final AirQualityActivity activity;


    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // ignore repeated clicks within 300 ms
        if (currentTime - androidx.core.app.AppHelpers.getLastClickTime(this.view) > 300L || this.view instanceof Checkable) {
            // Storing the time before finish() makes a quick second tap fail the check instead of
            // finishing again.
            androidx.core.app.AppHelpers.setLastClickTime(this.view, currentTime);
            activity.finish();
        }
    }

    public FinishClickListener(View view, long interval, AirQualityActivity activity) {
        this.view = view;
        this.activity = activity;
    }

}
