package com.pelvivel.weather.ui.main;

import android.view.View;

/**
 * Shared listener whose clicks have no effect; the value read in onClick is discarded.
 */
public final /* synthetic */ class EmptyMainClickListener implements View.OnClickListener {
    public static final /* synthetic */ EmptyMainClickListener INSTANCE = new EmptyMainClickListener();

    private /* synthetic */ EmptyMainClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = MainActivity.NONE;
    }
}
