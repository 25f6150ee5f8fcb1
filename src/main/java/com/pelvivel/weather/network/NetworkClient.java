package com.pelvivel.weather.network;

import android.content.Context;

import com.pelvivel.weather.WeatherApp;

import h.C;

import j.A;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import kotlin.p.c.k;

public final class NetworkClient {
    public static final NetworkClient instance = new NetworkClient();
    private static final C okHttpClient;
    private static final A retrofit;

    static {
        C.a builder = new C.a(new C());
        Context applicationContext = WeatherApp.companion.getInstance().getApplicationContext();
        k.d(applicationContext, "WeatherApp.instance.applicationContext");
        builder.a(new RequestParamsInterceptor(applicationContext));
        h.O.a loggingInterceptor = new h.O.a(NoOpLogger.instance);
        loggingInterceptor.c(h.O.a.a_2.BODY);
        builder.a(loggingInterceptor);
        builder.F(Proxy.NO_PROXY);
        builder.H(true);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.b(30L, timeUnit);
        builder.G(30L, timeUnit);
        builder.I(30L, timeUnit);
        okHttpClient = new C(builder);
        A build = new A.b().b("http://api-server.example/").a(j.F.a.a.c()).d(okHttpClient).c();
        k.d(build, "createRetrofit(BuildConfig.API_SERVER)");
        retrofit = build;
        C.a directBuilder = new C.a(new C());
        directBuilder.F(Proxy.NO_PROXY);
        new C(directBuilder);
    }

    private NetworkClient() {

    }

    public final A getRetrofit() {
        return retrofit;
    }
}
