package com.pelvivel.weather.ui.splash;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n;

import com.pelvivel.weather.base.BaseBindingFragment;

import kotlin.p.c.k;
import kotlin.p.c.l;

/**
 * Refusing the agreement does not leave the app. It shows the privacy tip, whose agree reopens
 * this fragment and whose refuse finishes the activity.
 */
final class AgreeRefuseAction extends l implements kotlin.p.b.l {
    final SplashActivity activity;

    AgreeRefuseAction(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object k(Object argument) {
        n fragment = (PrivacyDialogFragment) argument;
        k.e(fragment, "it");
        fragment.h();
        BaseBindingFragment privacyFragment = SplashActivity.getPrivacyDialog(this.activity);
        FragmentManager supportFragmentManager = this.activity.q();
        k.d(supportFragmentManager, "supportFragmentManager");
        privacyFragment.showAllowingStateLoss(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
        return kotlin.k.a;
    }
}
