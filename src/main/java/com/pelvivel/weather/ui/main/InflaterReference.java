/*
 * Adapts DialogLocationLoadingBinding.inflate into a Function3 value, so a binding inflater can be
 * passed around as an object; one shared instance serves every caller.
 */
package com.pelvivel.weather.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvivel.weather.databinding.DialogLocationLoadingBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class InflaterReference extends FunctionReferenceImpl implements Function3 {

    public static final InflaterReference instance = new InflaterReference();

	public DialogLocationLoadingBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
		return DialogLocationLoadingBinding.inflate(inflater, parent, attachToParent);
	}

	@Override
	public Object invoke(Object inflater, Object parent, Object attachToParent) {
		// Casts each untyped argument and forwards to the typed overload, so arguments of the
		// wrong type fail with ClassCastException.
		return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
	}

	InflaterReference() {
		// Arity 3, owner class, method name and JVM signature describe the referenced inflate
		// method.
		super(3, DialogLocationLoadingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/DialogLocationLoadingBinding;", 0);
	}
}
