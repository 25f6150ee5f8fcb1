package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Error handler of the recent-weather, 24-hour and 15-day streams. Message and code are only cast, never used, and every error
 * builds a NetworkErrorEvent.
 */
final class PostNetworkErrorWithArgsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PostNetworkErrorWithArgsAction INSTANCE = new PostNetworkErrorWithArgsAction();

    @Override
    public Object invoke(Object message, Object code) {
        String text = (String) message;
        ((Number) code).intValue();
        AppHelpers.postEvent(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    PostNetworkErrorWithArgsAction() {
        super(2);
    }
}
