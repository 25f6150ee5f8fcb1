/*
 * Asks the user for location permission consent through an agree and a refuse button, handing each
 * choice to a callback supplied by the caller. onViewCreated blocks cancelling, fills the
 * description from an HTML string resource, and attaches a 300 ms click throttle to both buttons.
 * getBindingInflater returns a field holding the LocationInflater singleton, which builds
 * DialogRequestLocationBinding. Nothing here dismisses the dialog, so the callbacks own what
 * happens after a choice.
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
import com.pelvivel.weather.databinding.DialogRequestLocationBinding;
import com.zhuoyue.weather.zytq.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LocationRequestDialog extends BaseDialogFragment<DialogRequestLocationBinding> {

    /**
     * Holds the same LocationInflater.INSTANCE for every dialog instance; getBindingInflater
     * returns this field rather than reading the singleton directly.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, DialogRequestLocationBinding> inflater = LocationInflater.INSTANCE;

    /**
     * Null until the setters run; clicks accepted while a callback is null only update the stored
     * click time.
     */
    private Function1<? super LocationRequestDialog, Unit> onAgree;
    private Function1<? super LocationRequestDialog, Unit> onRefuse;

    public final void setOnAgree(@NotNull Function1<? super LocationRequestDialog, Unit> onAgree) {
        this.onAgree = onAgree;
    }

    public final void setOnRefuse(@NotNull Function1<? super LocationRequestDialog, Unit> onRefuse) {
        this.onRefuse = onRefuse;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppHelpers.initImmersionBar(this, true);

        // Guarded because getDialog() may be null; otherwise back press and outside taps are
        // disabled, leaving the buttons as the only way out.
        Dialog dialog = getDialog();
        if (dialog != null) dialog.setCancelable(false);

        // Html.fromHtml turns markup in the string resource into styled text for the description
        // view.
        getBinding().desc.setText(Html.fromHtml(getString(R.string.request_location_desc)));

        TextView agree = getBinding().agree;
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Example: with the last accepted agree tap at 2000 ms, a tap at 2300 gives
                // exactly 300, which is not above 300, so it is dropped; 2301 passes, and
                // Checkable views always pass.
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within 300 ms
                if (currentTimeMillis - AppHelpers.getLastClickTime(agree) > 300L || agree instanceof Checkable) {
                    // Stored only when the click is accepted, so ignored taps leave the window
                    // anchored to the last accepted one.
                    AppHelpers.setLastClickTime(agree, currentTimeMillis);
                    Function1<? super LocationRequestDialog, Unit> onAgree = LocationRequestDialog.this.onAgree;
                    if (onAgree != null) onAgree.invoke(LocationRequestDialog.this);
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
                    // Fetched at click time, so replacing onRefuse after the view exists still
                    // changes what this button does.
                    Function1<? super LocationRequestDialog, Unit> onRefuse = LocationRequestDialog.this.onRefuse;
                    if (onRefuse != null) onRefuse.invoke(LocationRequestDialog.this);
                }
            }
        });
    }

    @NotNull
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogRequestLocationBinding> getBindingInflater() {
        return inflater;
    }

    /**
     * Singleton Kotlin function reference to DialogRequestLocationBinding.inflate, described to
     * FunctionReferenceImpl by arity, owner, name and JVM signature.
     */
    static final class LocationInflater extends FunctionReferenceImpl implements Function3 {

        public static final LocationInflater INSTANCE = new LocationInflater();

        LocationInflater() {
            super(
                    3,
                    DialogRequestLocationBinding.class,
                    "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/DialogRequestLocationBinding;",
                    0);
        }

        /**
         * Unboxing a null attachToParent for inflate's boolean parameter throws
         * NullPointerException.
         */
        public DialogRequestLocationBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
            return DialogRequestLocationBinding.inflate(inflater, parent, attachToParent);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // Generic entry point: each argument is cast for the typed overload, and a wrong type
            // throws ClassCastException.
            return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }

    }

}
