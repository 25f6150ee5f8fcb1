package com.pelvivel.weather.ui.splash;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n;

import com.pelvivel.weather.base.BaseBindingFragment;

import kotlin.p.c.k;
import kotlin.p.c.l;

/**
 * Agreeing to the privacy tip stores nothing. After dialog.h() it shows the agreement fragment
 * again, so consent is recorded only through AgreeAction.
 */
final class PrivacyAgreeAction extends l implements kotlin.p.b.l {
    final SplashActivity activity;

    PrivacyAgreeAction(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object k(Object argument) {
        n dialog = (PrivacyDialog) argument;
        k.e(dialog, "it");
        dialog.h();
        BaseBindingFragment agreeFragment = SplashActivity.getAgreeDialog(this.activity);
        FragmentManager supportFragmentManager = this.activity.q();
        k.d(supportFragmentManager, "supportFragmentManager");
        agreeFragment.showAllowingStateLoss(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
        return kotlin.k.a;
    }
}
