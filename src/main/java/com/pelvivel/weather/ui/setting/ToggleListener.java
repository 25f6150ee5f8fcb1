/*
 * A shared, stateless listener that writes a switch's new checked state straight into the
 * AppSettings ad switch each time the switch changes.
 */
package com.pelvivel.weather.ui.setting;

import android.widget.CompoundButton;

import com.pelvivel.weather.storage.AppSettings;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final ToggleListener instance = new ToggleListener();

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppSettings.setAdSwitch(isChecked);
    }

    private ToggleListener() {
    }
}
