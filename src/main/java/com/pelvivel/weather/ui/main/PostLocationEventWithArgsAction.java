package com.pelvivel.weather.ui.main;

import androidx.core.app.f_2;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.k;

/**
 * Error handler for recent weather. Message and code are only cast, never used, and every error
 * builds a NetworkErrorEvent.
 */
final class PostLocationEventWithArgsAction extends kotlin.p.c.l implements kotlin.p.b.p {
    public static final PostLocationEventWithArgsAction INSTANCE = new PostLocationEventWithArgsAction();

    @Override
    public Object i(Object message, Object code) {
        String text = (String) message;
        ((Number) code).intValue();
        f_2.X(new NetworkErrorEvent());
        return k.a;
    }

    PostLocationEventWithArgsAction() {
        super(2);
    }
}
