/*
 * Runs when the user accepts the agreement fragment: it closes the fragment, records consent in
 * AppSettings, starts MainActivity and finishes the splash screen. Consent is stored first, so the
 * next SplashActivity.onCreate finds it and goes straight to MainActivity.
 */
package com.pelvivel.weather.ui.splash;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AgreeAction extends Lambda implements kotlin.jvm.functions.Function1 {
    final SplashActivity activity;

    AgreeAction(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object invoke(Object argument) {
        // The argument must be a PrivacyDialogFragment, or this cast throws ClassCastException.
        DialogFragment fragment = (PrivacyDialogFragment) argument;
        Intrinsics.checkNotNullParameter(fragment, "it");
        fragment.dismissAllowingStateLoss();
        AppSettings.setAgreePrivacy(true);
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        // Finishing keeps the splash screen out of the back stack, so Back in MainActivity does
        // not return to it.
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
