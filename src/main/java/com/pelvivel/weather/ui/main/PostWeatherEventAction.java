package com.pelvivel.weather.ui.main;

import androidx.core.app.f_2;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Retry handler for the 15-day stream: builds a NetworkErrorEvent and passes it to f_2.X.
 */
final class PostWeatherEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PostWeatherEventAction INSTANCE = new PostWeatherEventAction();

    @Override
    public Object invoke() {
        f_2.X(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    PostWeatherEventAction() {
        super(0);
    }
}
