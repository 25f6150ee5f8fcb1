/*
 * A single shared listener that posts an EnabledFlag event holding false through
 * AppHelpers.postEvent on every click, ignoring which view was clicked.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.EnabledFlag;

public final class AlertToggleOffClickListener implements View.OnClickListener {
    public static final AlertToggleOffClickListener INSTANCE = new AlertToggleOffClickListener();

    private AlertToggleOffClickListener() {
    }

    @Override
    public final void onClick(View view) {
        AppHelpers.postEvent(new EnabledFlag(false));
    }
}
