package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Retry handler for recent weather: builds a NetworkErrorEvent and passes it to AppHelpers.postEvent.
 */
final class CurrentWeatherNetworkErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CurrentWeatherNetworkErrorAction INSTANCE = new CurrentWeatherNetworkErrorAction();

    @Override
    public Object invoke() {
        AppHelpers.postEvent(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    CurrentWeatherNetworkErrorAction() {
        super(0);
    }
}
