/*
 * Singleton logger for OkHttp's HttpLoggingInterceptor, shared through instance; the private
 * constructor prevents other copies, and log only runs a Kotlin null check on each message.
 */
package com.pelvivel.weather.network;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLogger implements HttpLoggingInterceptor.Logger {
    public static final NoOpLogger instance = new NoOpLogger();

    private NoOpLogger() {

    }

    // Log output is discarded.
    @Override
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "it");
    }
}
