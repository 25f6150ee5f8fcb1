/*
 * The private constructor leaves INSTANCE as the only object of this type, and onClick never reads
 * the view it receives.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;

/**
 * Shared listener whose clicks have no effect.
 */
public final class EmptyMainClickListener implements View.OnClickListener {
    public static final EmptyMainClickListener INSTANCE = new EmptyMainClickListener();

    private EmptyMainClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
