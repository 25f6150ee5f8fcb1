package com.pelvivel.weather.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.DialogLifeIndexBinding;

final class LifeIndexBindingInflater extends kotlin.p.c.j_2 implements kotlin.p.b.q<LayoutInflater, ViewGroup, Boolean, DialogLifeIndexBinding> {

    public static final LifeIndexBindingInflater INSTANCE = new LifeIndexBindingInflater();

    LifeIndexBindingInflater() {
        // 3 is the parameter count. The strings name DialogLifeIndexBinding.inflate and its JVM
        // signature, which must match the call made in h.
        super(3, DialogLifeIndexBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/DialogLifeIndexBinding;", 0);
    }

    @Override
    public DialogLifeIndexBinding h(LayoutInflater p0, ViewGroup p1, Boolean p2) {

        // Unboxing throws NullPointerException if p2 is null.
        boolean booleanValue = p2.booleanValue();

        LayoutInflater p02 = p0;
        ViewGroup p12 = p1;

        // The boolean is passed through as the attach-to-parent flag of the view binding inflate
        // method.
        return DialogLifeIndexBinding.inflate(p02, p12, booleanValue);
    }
}
