package com.pelvivel.weather.ui.splash;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.PrivacyTipBinding;

import kotlin.p.b.q;
import kotlin.p.c.j_2;
import kotlin.p.c.k;

/**
 * Three-argument binding inflater for PrivacyDialog, passed to the base fragment through
 * getBindingInflater.
 */
final class InflateFunction extends j_2 implements q {
    public static final InflateFunction instance = new InflateFunction();

    InflateFunction() {
        super(3, PrivacyTipBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/DialogPrivacyTipBinding;", 0);
    }

    @Override
    public Object h(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing throws NullPointerException if attachArg is null, and a non-Boolean argument
        // throws ClassCastException.
        boolean attachToParent = (Boolean) attachArg;
        k.e(layoutInflater, "p0");
        return PrivacyTipBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
