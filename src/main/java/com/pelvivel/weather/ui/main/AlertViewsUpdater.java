/*
 * Success handler of the alert stream: shows or hides the alert strip and refills the view flipper
 * with one single-line TextView per alert. Each TextView's text is the alert's getOutsideName. It
 * is set by AlertBlock and called by AlertsObserveAction with the stream's current list.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;
import android.widget.TextView;

import com.pelvivel.weather.data.bean.WeatherAlertBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

final class AlertViewsUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final HomeDetailFragment fragment;

    @Override
    public Object invoke(Object value) {
        // The cast assumes the stream delivers an ArrayList of WeatherAlertBean; any other type
        // throws ClassCastException here.
        ArrayList it = (ArrayList) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list hides the container and stops the flipper. A null alert value reaches this
        // point as an empty ArrayList.
        if (it.size() == 0) {
            HomeDetailFragment.getBinding(this.fragment).alertContainer.setVisibility(View.GONE);
            HomeDetailFragment.getBinding(this.fragment).viewFlipper.stopFlipping();
        } else {
            HomeDetailFragment.getBinding(this.fragment).alertContainer.setVisibility(View.VISIBLE);
            // a single alert does not need to flip
            if (it.size() == 1) {
                HomeDetailFragment.getBinding(this.fragment).viewFlipper.stopFlipping();
            } else {
                HomeDetailFragment.getBinding(this.fragment).viewFlipper.startFlipping();
            }

            // Clearing first makes each result replace the old lines instead of appending to them.
            HomeDetailFragment.getBinding(this.fragment).viewFlipper.removeAllViews();
            int lastIndex = it.size() - 1;
            if (lastIndex >= 0) {
                int i = 0;
                // Walks indexes 0 to lastIndex inclusive. next is computed before the body and the
                // loop stops once it passes lastIndex, so 3 alerts add items 0, 1 and 2 and leave
                // exactly 3 views.
                while (true) {
                    int next = i + 1;
                    // Each line is built on the fragment's activity as its context.
                    TextView textView = new TextView(this.fragment.getActivity());
                    textView.setSingleLine();
                    textView.setText(((WeatherAlertBean) it.get(i)).getOutsideName());
                    HomeDetailFragment.getBinding(this.fragment).viewFlipper.addView(textView);
                    if (next > lastIndex) {
                        break;
                    }
                    i = next;
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    AlertViewsUpdater(HomeDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
