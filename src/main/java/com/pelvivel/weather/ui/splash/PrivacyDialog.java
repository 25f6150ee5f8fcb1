/*
 * Shows the privacy tip in a dialog fragment that the user cannot cancel, with agree and refuse
 * buttons. onViewCreated wires both buttons through a 300 ms per-view click guard. Each button
 * passes this dialog to the callback set through setOnAgree or setOnRefuse. A button whose
 * callback was never set does nothing when tapped. The binding is built through InflateFunction,
 * which getBindingInflater returns.
 */
package com.pelvivel.weather.ui.splash;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.pelvivel.weather.base.BaseDialogFragment;
import com.pelvivel.weather.databinding.PrivacyTipBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PrivacyDialog extends BaseDialogFragment<PrivacyTipBinding> {
    private final Function3<LayoutInflater, ViewGroup, Boolean, PrivacyTipBinding> bindingInflater = InflateFunction.instance;
    /**
     * Both callbacks are null until their setter runs. SplashActivity sets both right after it
     * constructs the dialog.
     */
    private Function1<? super PrivacyDialog, kotlin.Unit> onAgree;
    private Function1<? super PrivacyDialog, kotlin.Unit> onRefuse;

    /**
     * These static accessors let the anonymous click listeners read the callback at tap time, so a
     * callback set after onViewCreated is still used.
     */
    public static final Function1 getOnAgree(PrivacyDialog dialog) {
        return dialog.onAgree;
    }

    public static final Function1 getOnRefuse(PrivacyDialog dialog) {
        return dialog.onRefuse;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        androidx.core.app.AppHelpers.initImmersionBar(this, true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog can return null when the fragment is not shown as a dialog, so both dialog
            // calls are guarded.
            dialog.setCancelable(false);
        }
        final View agreeView = getBinding().agree;
        agreeView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: if the last stored time for agreeView is 5000, a tap at 5200 is dropped
                // and one at 5301 runs. refuseView keeps its own stored time.
                if (currentTimeMillis - androidx.core.app.AppHelpers.getLastClickTime(agreeView) > 300 || agreeView instanceof Checkable) {
                    androidx.core.app.AppHelpers.setLastClickTime(agreeView, currentTimeMillis);
                    Function1 onAgreeCallback = PrivacyDialog.getOnAgree(PrivacyDialog.this);
                    if (onAgreeCallback != null) {
                        onAgreeCallback.invoke(PrivacyDialog.this);
                    }
                }
            }
        });
        final View refuseView = getBinding().refuse;
        refuseView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - androidx.core.app.AppHelpers.getLastClickTime(refuseView) > 300 || refuseView instanceof Checkable) {
                    androidx.core.app.AppHelpers.setLastClickTime(refuseView, currentTimeMillis);
                    Function1 onRefuseCallback = PrivacyDialog.getOnRefuse(PrivacyDialog.this);
                    if (onRefuseCallback != null) {
                        onRefuseCallback.invoke(PrivacyDialog.this);
                    }
                }
            }
        });
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            // This listener ignores cancels. In the splash flow the dialog is closed by the
            // callbacks, which dismiss it.
            currentDialog.setOnCancelListener(CancelListener.instance);
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, PrivacyTipBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    /**
     * Both setters reject null through checkNotNullParameter, so a callback cannot be cleared once
     * it is set.
     */
    public final void setOnAgree(Function1<? super PrivacyDialog, kotlin.Unit> onAgree) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAgree, "onAgree");
        this.onAgree = onAgree;
    }

    public final void setOnRefuse(Function1<? super PrivacyDialog, kotlin.Unit> onRefuse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRefuse, "onRefuse");
        this.onRefuse = onRefuse;
    }
}
