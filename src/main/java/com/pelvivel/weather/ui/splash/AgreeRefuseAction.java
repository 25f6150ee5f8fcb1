/*
 * Runs when the user refuses the agreement fragment. It does not leave the app: it closes that
 * fragment and shows the privacy tip dialog, whose own buttons either lead back to the agreement
 * or finish the splash screen. Nothing is written to AppSettings on this path.
 */
package com.pelvivel.weather.ui.splash;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.pelvivel.weather.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AgreeRefuseAction extends Lambda implements kotlin.jvm.functions.Function1 {
    final SplashActivity activity;

    AgreeRefuseAction(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object invoke(Object argument) {
        DialogFragment fragment = (PrivacyDialogFragment) argument;
        Intrinsics.checkNotNullParameter(fragment, "it");
        fragment.dismissAllowingStateLoss();
        // getPrivacyDialog returns the activity's single lazy instance, so each refusal shows the
        // same PrivacyDialog object again.
        BaseBindingFragment privacyFragment = SplashActivity.getPrivacyDialog(this.activity);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The tag is the current time in milliseconds as text, so each show uses a fresh tag
        // string.
        privacyFragment.showAllowingStateLoss(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
        return kotlin.Unit.INSTANCE;
    }
}
