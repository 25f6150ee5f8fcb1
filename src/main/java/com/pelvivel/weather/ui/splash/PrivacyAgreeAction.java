/*
 * Forms a loop with the other splash actions: refusing the agreement shows the privacy tip, and
 * agreeing to the tip brings the agreement back. The loop runs until the user accepts the
 * agreement or refuses the tip. SplashActivity creates this action once, when it first builds its
 * PrivacyDialog.
 */
package com.pelvivel.weather.ui.splash;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.pelvivel.weather.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Agreeing to the privacy tip stores nothing. After dismissing the tip it shows the agreement
 * fragment again, so consent is recorded only through AgreeAction.
 */
final class PrivacyAgreeAction extends Lambda implements kotlin.jvm.functions.Function1 {
    final SplashActivity activity;

    PrivacyAgreeAction(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object invoke(Object argument) {
        // The argument must be a PrivacyDialog; PrivacyDialog passes itself when its agree button
        // is tapped.
        DialogFragment dialog = (PrivacyDialog) argument;
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismissAllowingStateLoss();
        // This reuses the activity's single lazy agreement fragment rather than building a new
        // one.
        BaseBindingFragment agreeFragment = SplashActivity.getAgreeDialog(this.activity);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        agreeFragment.showAllowingStateLoss(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
        return kotlin.Unit.INSTANCE;
    }
}
