/*
 * Supplies the lazy initializer that inflates the address settings layout with the given
 * activity's inflater; the Lazy calls it once, on first read.
 */
package com.pelvivel.weather.ui.address;

import android.app.Activity;
import android.view.LayoutInflater;

import com.pelvivel.weather.databinding.AddressSettingBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function0 {
    final Activity activity;

    public BindingFactory(Activity activity) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        return AddressSettingBinding.inflate(layoutInflater);
    }
}
