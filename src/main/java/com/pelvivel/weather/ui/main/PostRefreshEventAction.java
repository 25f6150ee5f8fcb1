package com.pelvivel.weather.ui.main;

import androidx.core.app.f_2;

import com.pelvivel.weather.event.NetworkErrorEvent;

import kotlin.k;

/**
 * Retry handler for the 24-hour stream: builds a NetworkErrorEvent and passes it to f_2.X.
 */
final class PostRefreshEventAction extends kotlin.p.c.l implements kotlin.p.b.a {
    public static final PostRefreshEventAction INSTANCE = new PostRefreshEventAction();

    @Override
    public Object c() {
        f_2.X(new NetworkErrorEvent());
        return k.a;
    }

    PostRefreshEventAction() {
        super(0);
    }
}
