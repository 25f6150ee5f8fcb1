/*
 * Click listener that posts a SwitchTabEvent with value 2 at most once per interval for the view
 * given to the constructor. The last-click time is stored per view through AppHelpers, so anything
 * else using that view's timestamp shares it.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;
import android.widget.Checkable;

import com.pelvivel.weather.event.SwitchTabEvent;

public final class DebouncedClickListener implements View.OnClickListener {
    final View view;
    final long interval;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignores repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - androidx.core.app.AppHelpers.getLastClickTime(this.view) > this.interval || this.view instanceof Checkable) {
            // Stored before posting. For example, with interval 500, a last click at 1000 and a
            // click at 1400, the gap is 400, which is not over 500, so the click is skipped.
            androidx.core.app.AppHelpers.setLastClickTime(this.view, currentTimeMillis);
            androidx.core.app.AppHelpers.postEvent(new SwitchTabEvent(2));
        }
    }

    public DebouncedClickListener(View view, long interval) {
        this.view = view;
        this.interval = interval;
    }
}
