package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Retry handler of the recent-weather, 24-hour and 15-day streams: builds a NetworkErrorEvent and passes it to AppHelpers.postEvent.
 */
final class PostNetworkErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PostNetworkErrorAction INSTANCE = new PostNetworkErrorAction();

    @Override
    public Object invoke() {
        AppHelpers.postEvent(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    PostNetworkErrorAction() {
        super(0);
    }
}
