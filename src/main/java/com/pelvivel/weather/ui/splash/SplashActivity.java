/*
 * Entry screen that decides where a launch goes. onCreate first finishes a duplicate launcher
 * start. It then forwards to MainActivity when consent is already stored, or else posts the
 * agreement fragment to show after the layout is attached. Two lazy fields hold the agreement
 * fragment and the privacy tip. Each is built once per activity instance with its callbacks wired,
 * and the splash actions reach them through the static getters.
 */
package com.pelvivel.weather.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.pelvivel.weather.databinding.SplashBinding;
import com.pelvivel.weather.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@UseImmersionBar
public final class SplashActivity extends BaseActivity {
    private final kotlin.Lazy agreeDialog;
    private final kotlin.Lazy binding = kotlin.LazyKt
            .lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "this.layoutInflater");
            return SplashBinding.inflate(layoutInflater);
        }
    });
    private final kotlin.Lazy privacyDialog;

    public SplashActivity() {
        // Builds the privacy tip with PrivacyAgreeAction and PrivacyRefuseAction bound to this
        // activity.
        final class PrivacyDialogCreator extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PrivacyDialog dialog = new PrivacyDialog();
                SplashActivity activity = SplashActivity.this;
                dialog.setOnAgree(new PrivacyAgreeAction(activity));
                dialog.setOnRefuse(new PrivacyRefuseAction(activity));
                return dialog;
            }

            PrivacyDialogCreator() {
                super(0);
            }
        }
        this.privacyDialog =
                kotlin.LazyKt.lazy(new PrivacyDialogCreator());
        // Builds the agreement fragment with AgreeAction and AgreeRefuseAction bound to this
        // activity.
        final class AgreeDialogCreator extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PrivacyDialogFragment fragment = new PrivacyDialogFragment();
                SplashActivity activity = SplashActivity.this;
                fragment.setAgreeCallback(new AgreeAction(activity));
                fragment.setRefuseCallback(new AgreeRefuseAction(activity));
                return fragment;
            }

            AgreeDialogCreator() {
                super(0);
            }
        }
        this.agreeDialog =
                kotlin.LazyKt.lazy(new AgreeDialogCreator());
    }

    /**
     * The first call builds the dialog, and later calls return that same object.
     */
    public static final PrivacyDialog getPrivacyDialog(SplashActivity activity) {
        return (PrivacyDialog) activity.privacyDialog.getValue();
    }

    public static final PrivacyDialogFragment getAgreeDialog(SplashActivity activity) {
        return (PrivacyDialogFragment) activity.agreeDialog.getValue();
    }

    /**
     * Static, so the posted lambda can call it with an explicit activity. It shows the shared
     * agreement fragment under a fresh time-based tag.
     */
    public static void showAgreeDialog(SplashActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PrivacyDialogFragment agreeFragment = getAgreeDialog(activity);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        agreeFragment.showAllowingStateLoss(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean shouldContinue;
        super.onCreate(savedInstanceState);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // Example: a launcher tap when this activity is not the task root gives isTaskRoot false,
        // an intent with the LAUNCHER category and the action MAIN. Every condition is then false,
        // so the activity finishes without showing anything. Any other start continues.
        if (this.isTaskRoot() || this.getIntent() == null || !this.getIntent()
                .hasCategory("android.intent.category.LAUNCHER") || !Intrinsics.areEqual("android.intent.action.MAIN", this.getIntent().getAction())) {
            shouldContinue = true;
        } else {
            finish();
            shouldContinue = false;
        }
        if (shouldContinue) {
            // Reading the binding here inflates it once, and the later post uses the same root
            // view.
            setContentView(((SplashBinding) this.binding.getValue()).getRoot());
            androidx.core.app.AppHelpers.initImmersionBar(this, true);
            // With consent stored, MainActivity starts and this screen finishes before any dialog
            // is created. Otherwise the agreement fragment is posted on the root view, so it is
            // shown after onCreate has returned.
            if (AppSettings.isAgreePrivacy()) {
                Intrinsics.checkNotNullParameter(this, "context");
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            ((SplashBinding) this.binding.getValue()).getRoot().post(() -> showAgreeDialog(this));
        }
    }
}
