package com.pelvivel.weather.network;

import kotlin.p.c.k;

public final class NoOpLogger implements h.O.a.b {
    public static final NoOpLogger instance = new NoOpLogger();

    private NoOpLogger() {

    }

    // Log output is discarded.
    @Override
    public final void a(String str) {
        k.e(str, "it");
    }
}
