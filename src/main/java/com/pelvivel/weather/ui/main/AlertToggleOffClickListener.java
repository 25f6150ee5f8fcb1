package com.pelvivel.weather.ui.main;

import android.view.View;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.EnabledFlag;

/**
 * Shared stateless listener; each click passes a new EnabledFlag(false) on, mirroring the
 * on-listener.
 */
public final /* synthetic */ class AlertToggleOffClickListener implements View.OnClickListener {
    public static final /* synthetic */ AlertToggleOffClickListener INSTANCE = new AlertToggleOffClickListener();

    private /* synthetic */ AlertToggleOffClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppHelpers.postEvent(new EnabledFlag(false));
    }
}
