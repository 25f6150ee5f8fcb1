/*
 * Sends a tap on the cancel view to the activity's back handling and drops taps that come too soon
 * after the last accepted one.
 */
package com.pelvivel.weather.ui.address;

import android.view.View;
import android.widget.Checkable;

import androidx.core.app.AppHelpers;

public final class BackClickListener implements View.OnClickListener {
    final View target;
    final AddressSettingActivity activity;

    public BackClickListener(View target, long intervalMillis, AddressSettingActivity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignores repeated clicks within 300 ms
        if (currentTimeMillis - AppHelpers.getLastClickTime(this.target) > 300L || (this.target instanceof Checkable)) {
            // The time is stored before acting: after a tap accepted at 1000 ms, one at 1200 ms is
            // dropped (200 is not over 300) and one at 1301 ms passes.
            AppHelpers.setLastClickTime(this.target, currentTimeMillis);
            this.activity.onBackPressed();
        }
    }
}
