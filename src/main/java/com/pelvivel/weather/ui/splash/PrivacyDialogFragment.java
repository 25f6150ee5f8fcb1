/*
 * Shows a consent dialog that cannot be cancelled, whose tip text links to the user agreement and
 * the privacy policy, and reports the user's choice through two optional callbacks. onViewCreated
 * builds the tip as a SpannableStringBuilder. It marks the first occurrence of each link phrase
 * with a ClickableSpan, which opens WebViewActivity on a bundled asset page, and with a
 * ForegroundColorSpan for its colour. The agree and refuse buttons get debounced listeners that
 * read the fragment's callback at click time. The listeners never dismiss the dialog; closing it
 * is left to the callbacks.
 */
package com.pelvivel.weather.ui.splash;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseDialogFragment;
import com.pelvivel.weather.databinding.DialogWelcomeBinding;
import com.pelvivel.weather.ui.webview.WebViewActivity;
import com.zhuoyue.weather.zytq.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PrivacyDialogFragment
        extends BaseDialogFragment<DialogWelcomeBinding> {

    /**
     * One shared singleton reference to DialogWelcomeBinding.inflate, returned by
     * getBindingInflater for every instance.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, DialogWelcomeBinding> bindingInflater = DialogBindingInflater.INSTANCE;

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogWelcomeBinding> getBindingInflater() {
        return bindingInflater;
    }

    /**
     * Replaces any earlier callback. With null, an agree tap does nothing beyond the
     * setLastClickTime call.
     */
    public final void setAgreeCallback(Function1<? super PrivacyDialogFragment, Unit> onAgree) {
        agreeCallback = onAgree;
    }

    /**
     * Same rule as setAgreeCallback, for the refuse button.
     */
    public final void setRefuseCallback(Function1<? super PrivacyDialogFragment, Unit> onRefuse) {
        refuseCallback = onRefuse;
    }

    private Function1<? super PrivacyDialogFragment, Unit> agreeCallback;
    private Function1<? super PrivacyDialogFragment, Unit> refuseCallback;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppHelpers.initImmersionBar(this, true);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Blocks dismissal by back press or outside touch, so leaving the dialog depends on
            // what the button callbacks do.
            dialog.setCancelable(false);
        }

        String tipText = getResources().getString(R.string.privacy_tip);
        SpannableStringBuilder ssb = new SpannableStringBuilder(tipText);
        String servTipStr = getResources().getString(R.string.user_agreement_text);
        String privacyTipStr = getResources().getString(R.string.privacy_policy_text);
        // Case-sensitive search from index 0 for the first occurrence of each phrase. Both phrases
        // must appear in the tip text, because a missing one yields -1 and setSpan then throws.
        // For example, a match at 10 for a 6-character phrase gives the span range [10, 16).
        final int servStart = kotlin.text.StringsKt.indexOf(ssb, servTipStr, 0, false);
        final int privacyStart = kotlin.text.StringsKt.indexOf(ssb, getResources().getString(R.string.privacy_policy_text), 0, false);
        // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge stays outside the span.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // requireContext throws if the fragment is no longer attached when the link is
                // tapped. After opening the page, the TextView's highlight colour is made
                // transparent, so a tapped link is not drawn with a highlight background.
                Context context = PrivacyDialogFragment.this.requireContext();
                String title = PrivacyDialogFragment.this.getString(R.string.user_agreement_title);
                WebViewActivity.start(context, title, "file:///android_asset/installation_agreement.html");
                ((TextView) widget).setHighlightColor(PrivacyDialogFragment.this.getResources().getColor(R.color.transparent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super sets the link colour and the underline on the paint; only the underline is
                // then turned off.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, servStart, servStart + servTipStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Context context = PrivacyDialogFragment.this.requireContext();
                String title = PrivacyDialogFragment.this.getString(R.string.privacy_policy_title);
                WebViewActivity.start(context, title, "file:///android_asset/privacy_policy.html");
                ((TextView) widget).setHighlightColor(PrivacyDialogFragment.this.getResources().getColor(R.color.transparent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called here, so this span adds no link colour, and the underline is
                // kept off.
                ds.setUnderlineText(false);
            }
        }, privacyStart, privacyStart + privacyTipStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Gives both link phrases the same resource colour, over exactly the ranges of the two
        // clickable spans.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_208EFF)),
                servStart, servStart + servTipStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_208EFF)),
                privacyStart, privacyStart + privacyTipStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick methods; without
        // it the links would not respond.
        getBinding().privacyDesc.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().privacyDesc.setText(ssb);

        View agree = getBinding().agree;
        // The listener reads the agree callback when clicked, not now, so it uses whatever was
        // last passed to setAgreeCallback.
        agree.setOnClickListener(new AgreeClickListener(agree, 300L, this));

        View refuse = getBinding().refuse;
        refuse.setOnClickListener(new RefuseClickListener(refuse, 300L, this));
    }

    /**
     * Kotlin function reference to DialogWelcomeBinding.inflate. The constructor passes arity 3,
     * the owner class, the name and the JVM signature as the reference's metadata.
     */
    static final class DialogBindingInflater extends FunctionReferenceImpl
            implements Function3 {
        public static final DialogBindingInflater INSTANCE = new DialogBindingInflater();

        public final DialogWelcomeBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attach) {
            // Unboxing here makes a null attach argument throw NullPointerException.
            boolean attachToParent = attach;
            return DialogWelcomeBinding.inflate(inflater, parent, attachToParent);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }

        DialogBindingInflater() {
            super(3, DialogWelcomeBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/DialogWelcomeBinding;",
                    0);
        }
    }

    /**
     * Debounced handler for the agree button. It holds the button, whose click time is looked up,
     * and the fragment whose callback it fires.
     */
    public static final class AgreeClickListener implements View.OnClickListener {
        final View target;

        final PrivacyDialogFragment fragment;

        public AgreeClickListener(View target, long interval, PrivacyDialogFragment fragment) {
            this.target = target;

            this.fragment = fragment;
        }

        // Ignores repeated clicks within 300 ms
        @Override
        public final void onClick(View it) {
            long now = System.currentTimeMillis();
            // Checkable views skip the time check and always fire. Example: taps at 1000 ms and
            // 1200 ms leave the second one ignored, because 200 is not above 300. With 1000 still
            // the last stored time, a tap at 1400 fires.
            if (now - AppHelpers.getLastClickTime(this.target) > 300L || this.target instanceof Checkable) {
                // Stored before the callback runs, so the gap counts from this click even if the
                // callback throws.
                AppHelpers.setLastClickTime(this.target, now);
                Function1<? super PrivacyDialogFragment, Unit> agreeCallback = PrivacyDialogFragment.getAgreeCallback(this.fragment);
                if (agreeCallback != null) {
                    agreeCallback.invoke(this.fragment);
                }
            }
        }
    }

    /**
     * Static read of the private field for the nested listener; it returns null until
     * setAgreeCallback is given a non-null value.
     */
    public static final Function1<? super PrivacyDialogFragment, Unit> getAgreeCallback(PrivacyDialogFragment fragment) {
        return fragment.agreeCallback;
    }

    public static final Function1<? super PrivacyDialogFragment, Unit> getRefuseCallback(PrivacyDialogFragment fragment) {
        return fragment.refuseCallback;
    }

    /**
     * Mirror of AgreeClickListener for the refuse button, with the same 300 ms gap and Checkable
     * exception.
     */
    public static final class RefuseClickListener implements View.OnClickListener {
        final View target;

        final PrivacyDialogFragment fragment;

        public RefuseClickListener(View target, long interval, PrivacyDialogFragment fragment) {
            this.target = target;

            this.fragment = fragment;
        }

        // Ignores repeated clicks within 300 ms
        @Override
        public final void onClick(View it) {
            long now = System.currentTimeMillis();
            if (now - AppHelpers.getLastClickTime(this.target) > 300L || this.target instanceof Checkable) {
                AppHelpers.setLastClickTime(this.target, now);
                Function1<? super PrivacyDialogFragment, Unit> refuseCallback = PrivacyDialogFragment.getRefuseCallback(this.fragment);
                if (refuseCallback != null) {
                    refuseCallback.invoke(this.fragment);
                }
            }
        }
    }
}
