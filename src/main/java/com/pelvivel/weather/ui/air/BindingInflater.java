/*
 * Inflates the station map layout as the lazy initializer for AqiStationMapActivity's binding. The
 * inflater is taken from the activity when invoke runs, after attachment, not at construction.
 */
package com.pelvivel.weather.ui.air;

import android.app.Activity;
import android.view.LayoutInflater;

import com.pelvivel.weather.databinding.AqiStationMapBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function0 {
    final Activity activity;

    @Override
    public Object invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return AqiStationMapBinding.inflate(layoutInflater);
    }

    public BindingInflater(Activity activity) {
        super(0);
        this.activity = activity;
    }

}
