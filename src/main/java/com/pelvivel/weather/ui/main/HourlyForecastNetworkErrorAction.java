package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Retry handler for the 24-hour stream: builds a NetworkErrorEvent and passes it to AppHelpers.postEvent.
 */
final class HourlyForecastNetworkErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final HourlyForecastNetworkErrorAction INSTANCE = new HourlyForecastNetworkErrorAction();

    @Override
    public Object invoke() {
        AppHelpers.postEvent(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    HourlyForecastNetworkErrorAction() {
        super(0);
    }
}
