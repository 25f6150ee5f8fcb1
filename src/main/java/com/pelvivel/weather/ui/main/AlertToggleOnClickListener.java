/*
 * A single shared listener that posts an EnabledFlag event holding true through
 * AppHelpers.postEvent on every click, whatever view was clicked.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.EnabledFlag;

public final class AlertToggleOnClickListener implements View.OnClickListener {
    public static final AlertToggleOnClickListener INSTANCE = new AlertToggleOnClickListener();

    private AlertToggleOnClickListener() {
    }

    @Override
    public final void onClick(View view) {
        AppHelpers.postEvent(new EnabledFlag(true));
    }
}
