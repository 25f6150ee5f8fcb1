package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Error handler for the 24-hour stream. Message and code are only cast, never used, and every
 * error builds a NetworkErrorEvent.
 */
final class HourlyForecastNetworkErrorWithArgsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final HourlyForecastNetworkErrorWithArgsAction INSTANCE = new HourlyForecastNetworkErrorWithArgsAction();

    @Override
    public Object invoke(Object message, Object code) {
        String text = (String) message;
        ((Number) code).intValue();
        AppHelpers.postEvent(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    HourlyForecastNetworkErrorWithArgsAction() {
        super(2);
    }
}
