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

    public DialogLifeIndexBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {

        // Unboxing throws NullPointerException if p2 is null.
        boolean booleanValue = p2.booleanValue();

        LayoutInflater p02 = p0;
        ViewGroup p12 = p1;

        // The boolean is passed through as the attach-to-parent flag of the view binding inflate
        // method.
        return DialogLifeIndexBinding.inflate(p02, p12, booleanValue);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
