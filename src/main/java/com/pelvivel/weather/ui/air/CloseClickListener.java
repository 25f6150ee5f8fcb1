/*
 * Finishes AqiStationMapActivity from its back button, debouncing clicks by a last click time
 * stored per view through AppHelpers.
 */
package com.pelvivel.weather.ui.air;

import android.view.View;
import android.widget.Checkable;

public final class CloseClickListener implements View.OnClickListener {
    final View view;
    final AqiStationMapActivity activity;

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // ignore repeated clicks within 300 ms
        if (currentTime - androidx.core.app.AppHelpers.getLastClickTime(this.view) > 300L || this.view instanceof Checkable) {
            androidx.core.app.AppHelpers.setLastClickTime(this.view, currentTime);
            activity.finish();
        }

    }

    public CloseClickListener(View view, long interval, AqiStationMapActivity activity) {
        this.view = view;
        this.activity = activity;
    }

}
