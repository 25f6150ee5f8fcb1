/*
 * Runs when the privacy tip is refused: it dismisses the tip and finishes the splash screen
 * without storing consent, so the next launch shows the agreement again.
 */
package com.pelvivel.weather.ui.splash;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrivacyRefuseAction extends Lambda implements kotlin.jvm.functions.Function1 {
    final SplashActivity activity;

    PrivacyRefuseAction(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object invoke(Object argument) {
        DialogFragment dialog = (PrivacyDialog) argument;
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismissAllowingStateLoss();
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
