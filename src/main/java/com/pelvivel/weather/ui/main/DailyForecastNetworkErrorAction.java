package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Retry handler for the 15-day stream: builds a NetworkErrorEvent and passes it to AppHelpers.postEvent.
 */
final class DailyForecastNetworkErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DailyForecastNetworkErrorAction INSTANCE = new DailyForecastNetworkErrorAction();

    @Override
    public Object invoke() {
        AppHelpers.postEvent(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    DailyForecastNetworkErrorAction() {
        super(0);
    }
}
