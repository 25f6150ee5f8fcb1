/*
 * Inflates the air quality detail layout as the lazy initializer for AirQualityActivity's binding.
 * The inflater is taken from the activity when invoke runs, after attachment, not at construction.
 */
package com.pelvivel.weather.ui.air;

import android.app.Activity;
import android.view.LayoutInflater;

import com.pelvivel.weather.databinding.AirQualityBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingInitializer extends Lambda implements Function0 {
    final Activity activity;

    @Override
    public Object invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return AirQualityBinding.inflate(layoutInflater);
    }

    public BindingInitializer(Activity activity) {
        super(0);
        this.activity = activity;
    }

}
