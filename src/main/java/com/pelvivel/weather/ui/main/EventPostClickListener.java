package com.pelvivel.weather.ui.main;

import android.view.View;
import android.widget.Checkable;

import androidx.core.app.f_2;

import com.pelvivel.weather.event.ContextInterceptor;

//重试点击事件
public final class EventPostClickListener implements View.OnClickListener {

    final View target;

    public EventPostClickListener(View view, long interval) {
        target = view;
    }

    @Override
    public final void onClick(final View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The same 300 ms rule against f_2.I(target) applies, and a Checkable target always
        // passes.
        if (currentTimeMillis - f_2.I(target) > 300L || target instanceof Checkable) {
            f_2.Z(target, currentTimeMillis);
            // Each accepted click hands a new ContextInterceptor to f_2.X.
            f_2.X(new ContextInterceptor());
        }
    }
}
