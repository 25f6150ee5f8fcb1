/*
 * Explains why location access is wanted and asks the user to agree or refuse, passing the choice
 * to caller-supplied callbacks. The caller sets onAgree and onRefuse before or after showing it.
 * onViewCreated makes the dialog non-cancelable, renders the HTML title, and wires both buttons
 * through a 300 ms click throttle. LocationDescInflater builds DialogRequestLocationDescBinding,
 * and the dialog never closes itself here, so each callback must handle dismissal.
 */
package com.pelvivel.weather.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseDialogFragment;
import com.pelvivel.weather.databinding.DialogRequestLocationDescBinding;
import com.zhuoyue.weather.zytq.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LocationDescContinueDialog extends BaseDialogFragment<DialogRequestLocationDescBinding> {

    /**
     * Both stay null until set; an accepted click with no callback records its time and does
     * nothing else.
     */
    private Function1<? super LocationDescContinueDialog, Unit> onAgree;
    private Function1<? super LocationDescContinueDialog, Unit> onRefuse;

    public final void setOnAgree(@NotNull Function1<? super LocationDescContinueDialog, Unit> onAgree) {
        this.onAgree = onAgree;
    }

    public final void setOnRefuse(@NotNull Function1<? super LocationDescContinueDialog, Unit> onRefuse) {
        this.onRefuse = onRefuse;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppHelpers.initImmersionBar(this, true);

        // getDialog() can return null, hence the check; when present, back press and outside
        // touches no longer close it, so only the two buttons can end the choice.
        Dialog dialog = getDialog();
        if (dialog != null) dialog.setCancelable(false);

        // The string resource is parsed as HTML, so markup inside it is shown as styled text
        // instead of literal tags.
        getBinding().title.setText(Html.fromHtml(getString(R.string.request_location_desc_continue)));

        TextView agree = getBinding().agree;
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Example: last accepted agree click at 5000 ms, a tap at 5250 gives 250 and is
                // ignored, a tap at 5301 gives 301 and goes through; Checkable views skip the
                // timing test.
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within 300 ms
                if (currentTimeMillis - AppHelpers.getLastClickTime(agree) > 300L || agree instanceof Checkable) {
                    // Updated only on accepted clicks, so rapid tapping cannot keep the button
                    // locked longer than 300 ms past the last accepted tap.
                    AppHelpers.setLastClickTime(agree, currentTimeMillis);
                    Function1<? super LocationDescContinueDialog, Unit> onAgree = LocationDescContinueDialog.this.onAgree;
                    if (onAgree != null) onAgree.invoke(LocationDescContinueDialog.this);
                }
            }
        });

        TextView refuse = getBinding().refuse;
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within 300 ms
                if (currentTimeMillis - AppHelpers.getLastClickTime(refuse) > 300L || refuse instanceof Checkable) {
                    AppHelpers.setLastClickTime(refuse, currentTimeMillis);
                    // Read when clicked rather than when wired, so a later setOnRefuse call
                    // replaces the handler for this button.
                    Function1<? super LocationDescContinueDialog, Unit> onRefuse = LocationDescContinueDialog.this.onRefuse;
                    if (onRefuse != null) onRefuse.invoke(LocationDescContinueDialog.this);
                }
            }
        });
    }

    @NotNull
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogRequestLocationDescBinding> getBindingInflater() {
        return LocationDescInflater.INSTANCE;
    }

    /**
     * Shared singleton function reference to DialogRequestLocationDescBinding.inflate; the arity
     * and signature passed to FunctionReferenceImpl describe that method.
     */
    static final class LocationDescInflater extends FunctionReferenceImpl implements Function3 {

        public static final LocationDescInflater INSTANCE = new LocationDescInflater();

        LocationDescInflater() {
            super(
                    3,
                    DialogRequestLocationDescBinding.class,
                    "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/DialogRequestLocationDescBinding;",
                    0);
        }

        /**
         * A null attachToParent cannot be unboxed into inflate's boolean and throws
         * NullPointerException.
         */
        public DialogRequestLocationDescBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
            return DialogRequestLocationDescBinding.inflate(inflater, parent, attachToParent);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // Casts the untyped arguments for the typed overload; a mismatched type throws
            // ClassCastException.
            return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }

    }

}
