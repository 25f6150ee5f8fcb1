/*
 * PrivacyDialog sets this on its dialog after making it non-cancelable, so Back presses and
 * outside taps do not cancel that dialog at all.
 */
package com.pelvivel.weather.ui.splash;

import android.content.DialogInterface;

/**
 * Shared instance. A cancel triggers no action.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public static final CancelListener instance = new CancelListener();

    public final void onCancel(DialogInterface dialogInterface) {
    }

    private CancelListener() {
    }
}
