/*
 * Inflates the alert screen's view binding, with no parent, from the activity's layout inflater
 * when invoked; WeatherAlertActivity uses it as a lazy initializer, so inflation waits until the
 * binding is first read.
 */
package com.pelvivel.weather.ui.main;

import android.app.Activity;
import android.view.LayoutInflater;

import com.pelvivel.weather.databinding.ActivityWeatherAlertBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeatherAlertBindingProvider extends Lambda implements Function0 {

    final Activity activity;

    @Override
    public Object invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return ActivityWeatherAlertBinding.inflate(layoutInflater);
    }

    public WeatherAlertBindingProvider(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
