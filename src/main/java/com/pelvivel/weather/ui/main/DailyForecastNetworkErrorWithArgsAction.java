package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Error handler for the 15-day stream. Message and code are only cast, never used, and every error
 * builds a NetworkErrorEvent.
 */
final class DailyForecastNetworkErrorWithArgsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DailyForecastNetworkErrorWithArgsAction INSTANCE = new DailyForecastNetworkErrorWithArgsAction();

    @Override
    public Object invoke(Object message, Object code) {
        String text = (String) message;
        ((Number) code).intValue();
        AppHelpers.postEvent(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    DailyForecastNetworkErrorWithArgsAction() {
        super(2);
    }
}
