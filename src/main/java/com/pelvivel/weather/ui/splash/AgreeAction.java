package com.pelvivel.weather.ui.splash;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.n;

import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.ui.main.MainActivity;

import kotlin.p.c.k;
import kotlin.p.c.l;

/**
 * Of these actions, the only one that stores agreement. The flag is saved before MainActivity
 * starts, and the splash finishes so back does not return to it.
 */
final class AgreeAction extends l implements kotlin.p.b.l {
    final SplashActivity activity;

    AgreeAction(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Object k(Object argument) {
        n fragment = (PrivacyDialogFragment) argument;
        k.e(fragment, "it");
        fragment.h();
        AppSettings.setAgreePrivacy(true);
        Context context = this.activity;
        k.e(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        this.activity.finish();
        return kotlin.k.a;
    }
}
