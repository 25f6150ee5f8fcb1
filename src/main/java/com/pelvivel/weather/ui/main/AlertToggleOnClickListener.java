package com.pelvivel.weather.ui.main;

import android.view.View;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.EnabledFlag;

/**
 * Shared stateless listener; each click passes a new EnabledFlag(true) on, mirroring the
 * off-listener.
 */
public final /* synthetic */ class AlertToggleOnClickListener implements View.OnClickListener {
    public static final /* synthetic */ AlertToggleOnClickListener INSTANCE = new AlertToggleOnClickListener();

    private /* synthetic */ AlertToggleOnClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppHelpers.postEvent(new EnabledFlag(true));
    }
}
