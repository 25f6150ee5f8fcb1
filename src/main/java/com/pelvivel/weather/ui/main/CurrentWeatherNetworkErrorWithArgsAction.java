package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Error handler for recent weather. Message and code are only cast, never used, and every error
 * builds a NetworkErrorEvent.
 */
final class CurrentWeatherNetworkErrorWithArgsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CurrentWeatherNetworkErrorWithArgsAction INSTANCE = new CurrentWeatherNetworkErrorWithArgsAction();

    @Override
    public Object invoke(Object message, Object code) {
        String text = (String) message;
        ((Number) code).intValue();
        AppHelpers.postEvent(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    CurrentWeatherNetworkErrorWithArgsAction() {
        super(2);
    }
}
