/*
 * Runs the settings screen: a view binding is inflated on first use and set as the content. Six
 * entries get click listeners, which open the about screen, two bundled web pages, the feedback
 * dialog or the privacy settings screen, or go back. The version label is filled from
 * AppHelpers.getVersionName. Each listener passes its own view to AppHelpers, so click times are
 * kept per view and a tap on one entry does not block another.
 */
package com.pelvivel.weather.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.pelvivel.weather.databinding.SettingBinding;
import com.pelvivel.weather.ui.webview.WebViewActivity;
import com.zhuoyue.weather.zytq.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings screen. Every entry uses the same click guard. The action runs when more than 300 ms
 * separate the current time from the value AppHelpers.getLastClickTime returns for that view, or when the view is
 * Checkable. The current time is handed to AppHelpers.setLastClickTime before acting.
 */
@UseImmersionBar
public final class SettingActivity extends BaseActivity {
    /**
     * Built with kotlin.LazyKt.lazy, so the inflate runs once, on the first getBinding call. Every
     * later call returns that same binding, so the views wired in onCreate are the ones on screen.
     */
    private final kotlin.Lazy binding = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "this.layoutInflater");
            return SettingBinding.inflate(layoutInflater);
        }
    });

    private final SettingBinding getBinding() {
        return (SettingBinding) this.binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates the layout, and every later getBinding in onCreate
        // returns the same instance.
        setContentView(getBinding().getRoot());
        AppHelpers.initImmersionBar(this, true);
        final View aboutUsView = this.getBinding().aboutUs;
        aboutUsView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: if AppHelpers.getLastClickTime returns 1000 and the tap comes at 1250, the gap of 250 is not
                // over 300, so the tap is dropped. A tap at 1301 runs. A gap of exactly 300 is
                // also dropped.
                if (currentTimeMillis - AppHelpers.getLastClickTime(aboutUsView) > 300 || aboutUsView instanceof Checkable) {
                    // The time is stored before the screen is started, so a second tap within 300
                    // ms of this one is dropped even while the new screen is opening.
                    AppHelpers.setLastClickTime(aboutUsView, currentTimeMillis);
                    Context context = SettingActivity.this;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, AboutActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        // The label is set once per onCreate and is not refreshed later.
        getBinding().version.setText(AppHelpers.getVersionName(this));
        final View userAgreementView = getBinding().userAgreement;
        userAgreementView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - AppHelpers.getLastClickTime(userAgreementView) > 300 || userAgreementView instanceof Checkable) {
                    AppHelpers.setLastClickTime(userAgreementView, currentTimeMillis);
                    Activity activity = SettingActivity.this;
                    String title = activity.getString(R.string.user_agreement_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.user_agreement_title)");
                    WebViewActivity.start(activity, title, "file:///android_asset/installation_agreement.html");
                }
            }
        });
        final View privacyPolicyView = getBinding().privacyPolicy;
        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - AppHelpers.getLastClickTime(privacyPolicyView) > 300 || privacyPolicyView instanceof Checkable) {
                    AppHelpers.setLastClickTime(privacyPolicyView, currentTimeMillis);
                    Activity activity = SettingActivity.this;
                    String title = activity.getString(R.string.privacy_policy_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.privacy_policy_title)");
                    WebViewActivity.start(activity, title, "file:///android_asset/privacy_policy.html");
                }
            }
        });
        final View backView = getBinding().backButton;
        backView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - AppHelpers.getLastClickTime(backView) > 300 || backView instanceof Checkable) {
                    AppHelpers.setLastClickTime(backView, currentTimeMillis);
                    // Back uses the same guard, so two quick taps call onBackPressed only once.
                    SettingActivity.this.onBackPressed();
                }
            }
        });
        final View feedbackView = getBinding().feedback;
        feedbackView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - AppHelpers.getLastClickTime(feedbackView) > 300 || feedbackView instanceof Checkable) {
                    AppHelpers.setLastClickTime(feedbackView, currentTimeMillis);
                    // A new FeedbackDialog is made on each accepted tap. Without the guard, a
                    // double tap could stack two dialogs.
                    new FeedbackDialog(SettingActivity.this).show();
                }
            }
        });
        final View privacySettingView = getBinding().privacySetting;
        privacySettingView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - AppHelpers.getLastClickTime(privacySettingView) > 300 || privacySettingView instanceof Checkable) {
                    AppHelpers.setLastClickTime(privacySettingView, currentTimeMillis);
                    Context context = SettingActivity.this;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Like the about entry, this starts an explicit intent with no extras.
                    Intent intent = new Intent(context, PrivacySettingActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }
}
