/*
 * Wraps PrivacyTipBinding.inflate as a three-argument function reference, which PrivacyDialog
 * hands out from getBindingInflater. The constructor passes the arity 3, the owner class, the
 * method name and its JVM signature to FunctionReferenceImpl. invoke casts the raw arguments back
 * to LayoutInflater, ViewGroup and Boolean, and a null flag fails when it is unboxed.
 */
package com.pelvivel.weather.ui.splash;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.PrivacyTipBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateFunction extends FunctionReferenceImpl implements Function3 {
    public static final InflateFunction instance = new InflateFunction();

    InflateFunction() {
        super(3, PrivacyTipBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/PrivacyTipBinding;", 0);
    }

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Only the inflater is checked for null, so the parent may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return PrivacyTipBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
