package com.pelvivel.weather.ui.splash;

import android.content.DialogInterface;

/**
 * Shared instance. A cancel triggers no action; the handler only reads a constant.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public static final CancelListener instance = new CancelListener();

    public final void onCancel(DialogInterface dialogInterface) {
        int resultNone = PrivacyDialog.RESULT_NONE;
    }

    private CancelListener() {
    }
}
