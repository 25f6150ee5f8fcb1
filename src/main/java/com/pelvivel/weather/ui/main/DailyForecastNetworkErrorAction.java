package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Retry handler for the 15-day stream: builds a NetworkErrorEvent and passes it to AppHelpers.postEvent.
 */
final class PostWeatherEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PostWeatherEventAction INSTANCE = new PostWeatherEventAction();

    @Override
    public Object invoke() {
        AppHelpers.postEvent(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    PostWeatherEventAction() {
        super(0);
    }
}
