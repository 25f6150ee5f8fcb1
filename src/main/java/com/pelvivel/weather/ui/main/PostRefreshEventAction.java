package com.pelvivel.weather.ui.main;

import androidx.core.app.f_2;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.Unit;

/**
 * Retry handler for the 24-hour stream: builds a NetworkErrorEvent and passes it to f_2.X.
 */
final class PostRefreshEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PostRefreshEventAction INSTANCE = new PostRefreshEventAction();

    @Override
    public Object invoke() {
        f_2.X(new NetworkErrorEvent());
        return Unit.INSTANCE;
    }

    PostRefreshEventAction() {
        super(0);
    }
}
