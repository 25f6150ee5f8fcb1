package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Retry handler for recent weather: builds a NetworkErrorEvent and passes it to AppHelpers.postEvent.
 */
final class PostLocationEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PostLocationEventAction INSTANCE = new PostLocationEventAction();

    @Override
    public Object invoke() {
        AppHelpers.postEvent(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    PostLocationEventAction() {
        super(0);
    }
}
