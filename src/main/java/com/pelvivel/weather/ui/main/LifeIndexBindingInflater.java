package com.pelvivel.weather.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.DialogLifeIndexBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class LifeIndexBindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

    public static final LifeIndexBindingInflater INSTANCE = new LifeIndexBindingInflater();

    LifeIndexBindingInflater() {
        // 3 is the parameter count. The strings name DialogLifeIndexBinding.inflate and its JVM
        // signature, which must match the call made in invoke.
        super(3, DialogLifeIndexBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/DialogLifeIndexBinding;", 0);
    }

    public DialogLifeIndexBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {

        // Unboxing throws NullPointerException if attachToParent is null.
        boolean attach = attachToParent.booleanValue();

        // The boolean is passed through as the attach-to-parent flag of the view binding inflate
        // method.
        return DialogLifeIndexBinding.inflate(inflater, parent, attach);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
