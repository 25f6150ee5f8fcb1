package com.pelvivel.weather.ui.main;

import android.view.View;
import android.widget.Checkable;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.RefreshEvent;

//重试点击事件
public final class EventPostClickListener implements View.OnClickListener {

    final View target;

    public EventPostClickListener(View view, long interval) {
        target = view;
    }

    @Override
    public final void onClick(final View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The same 300 ms rule against AppHelpers.getLastClickTime(target) applies, and a Checkable target always
        // passes.
        if (currentTimeMillis - AppHelpers.getLastClickTime(target) > 300L || target instanceof Checkable) {
            AppHelpers.setLastClickTime(target, currentTimeMillis);
            // Each accepted click hands a new RefreshEvent to AppHelpers.postEvent.
            AppHelpers.postEvent(new RefreshEvent());
        }
    }
}
