/*
 * Provides one shared WeatherView.DaySelectListener, INSTANCE; the private constructor blocks
 * other instances, and no members are declared.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.view.WeatherView;

public final class EmptyWeatherViewCallback implements WeatherView.DaySelectListener {
    public static final EmptyWeatherViewCallback INSTANCE = new EmptyWeatherViewCallback();

    private EmptyWeatherViewCallback() {
    }
}
