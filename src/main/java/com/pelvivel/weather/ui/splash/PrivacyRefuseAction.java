package com.pelvivel.weather.ui.splash;

import androidx.fragment.app.n;

import kotlin.p.c.k;
import kotlin.p.c.l;

/**
 * Refusing the privacy tip finishes the splash activity. No agreement is stored and MainActivity
 * is not started.
 */
final class PrivacyRefuseAction extends l implements kotlin.p.b.l {
    final SplashActivity activity;

    PrivacyRefuseAction(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object k(Object argument) {
        n dialog = (PrivacyDialog) argument;
        k.e(dialog, "it");
        dialog.h();
        this.activity.finish();
        return kotlin.k.a;
    }
}
