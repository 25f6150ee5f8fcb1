package com.pelvivel.weather.ui.main;

import androidx.core.app.f_2;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.k;

/**
 * Retry handler for recent weather: builds a NetworkErrorEvent and passes it to f_2.X.
 */
final class PostLocationEventAction extends kotlin.p.c.l implements kotlin.p.b.a {
    public static final PostLocationEventAction INSTANCE = new PostLocationEventAction();

    @Override
    public Object c() {
        f_2.X(new NetworkErrorEvent());
        return k.a;
    }

    PostLocationEventAction() {
        super(0);
    }
}
