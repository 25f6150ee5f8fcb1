/*
 * Shows an exit confirmation whose two buttons report back through callbacks rather than acting on
 * their own. The caller sets onCancel and onExit. onViewCreated wires the giveUp and exit views to
 * them through a shared click throttle. ExitInflater supplies the function that builds
 * DialogExitBinding, and nothing here dismisses the dialog, so each callback decides what follows.
 */
package com.pelvivel.weather.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseDialogFragment;
import com.pelvivel.weather.databinding.DialogExitBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExitDialog extends BaseDialogFragment<DialogExitBinding> {

    /**
     * Both callbacks stay null until their setters run; a click accepted while its callback is
     * null changes only the stored click time.
     */
    private Function1<? super ExitDialog, Unit> onCancel;
    private Function1<? super ExitDialog, Unit> onExit;

    public final void setOnCancel(@NotNull Function1<? super ExitDialog, Unit> onCancel) {
        this.onCancel = onCancel;
    }

    public final void setOnExit(@NotNull Function1<? super ExitDialog, Unit> onExit) {
        this.onExit = onExit;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppHelpers.initImmersionBar(this);

        TextView giveUp = getBinding().giveUp;
        giveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Worked example: if the last accepted giveUp click was at 1000 ms, a click at
                // 1200 gives 200, not above 300, and is dropped, while one at 1301 passes; a
                // Checkable view passes regardless of timing.
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within 300 ms
                if (currentTimeMillis - AppHelpers.getLastClickTime(giveUp) > 300L || giveUp instanceof Checkable) {
                    // The time is stored only for accepted clicks, so dropped clicks do not extend
                    // the quiet window.
                    AppHelpers.setLastClickTime(giveUp, currentTimeMillis);
                    // The field is read at click time, so a callback set after onViewCreated still
                    // takes effect.
                    Function1<? super ExitDialog, Unit> onCancel = ExitDialog.this.onCancel;
                    if (onCancel != null) onCancel.invoke(ExitDialog.this);
                }
            }
        });

        TextView exit = getBinding().exit;
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within 300 ms
                if (currentTimeMillis - AppHelpers.getLastClickTime(exit) > 300L || exit instanceof Checkable) {
                    AppHelpers.setLastClickTime(exit, currentTimeMillis);
                    Function1<? super ExitDialog, Unit> onExit = ExitDialog.this.onExit;
                    if (onExit != null) onExit.invoke(ExitDialog.this);
                }
            }
        });
    }

    @NotNull
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogExitBinding> getBindingInflater() {
        return ExitInflater.INSTANCE;
    }

    /**
     * Kotlin function reference to DialogExitBinding.inflate, shared as one INSTANCE; arity 3 and
     * the JVM signature string describe that target.
     */
    static final class ExitInflater extends FunctionReferenceImpl implements Function3 {

        public static final ExitInflater INSTANCE = new ExitInflater();

        ExitInflater() {
            super(3, DialogExitBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/DialogExitBinding;", 0);
        }

        /**
         * attachToParent is unboxed for inflate's boolean parameter, so a null one throws
         * NullPointerException.
         */
        public DialogExitBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
            return DialogExitBinding.inflate(inflater, parent, attachToParent);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // Bridge for untyped calls: arguments of the wrong type fail here with
            // ClassCastException before inflate runs.
            return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }
    }

}
