/*
 * Builds, once during class initialization, the OkHttp client and the Retrofit instance that
 * ApiProvider uses to create WeatherApi. The client runs RequestParamsInterceptor and then a
 * body-level logging interceptor, ignores system proxies, retries failed connections and applies
 * 30-second timeouts. Retrofit targets API_SERVER and parses bodies with Gson.
 */
package com.pelvivel.weather.network;

import android.content.Context;

import com.pelvivel.weather.WeatherApp;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkClient {
    /** The API's address: the system property weather.api.server, else the production server. */
    public static final String API_SERVER = System.getProperty("weather.api.server", "http://api-server.example/");
    public static final NetworkClient instance = new NetworkClient();
    private static final OkHttpClient okHttpClient;
    private static final Retrofit retrofit;

    static {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // This runs at class load, so WeatherApp.companion.getInstance() must already return the
        // running app; a null application context stops initialization at the check below.
        Context applicationContext = WeatherApp.companion.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "WeatherApp.instance.applicationContext");
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request after RequestParamsInterceptor has handled it.
        builder.addInterceptor(new RequestParamsInterceptor(applicationContext));
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(NoOpLogger.instance);
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        builder.proxy(Proxy.NO_PROXY);
        builder.retryOnConnectionFailure(true);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        builder.writeTimeout(30L, timeUnit);
        okHttpClient = builder.build();
        // Retrofit's baseUrl rejects a URL whose path does not end in '/', so a weather.api.server
        // value without a trailing slash fails here with IllegalArgumentException.
        Retrofit builtRetrofit = new Retrofit.Builder().baseUrl(API_SERVER).addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build();
        Intrinsics.checkNotNullExpressionValue(builtRetrofit, "createRetrofit(BuildConfig.API_SERVER)");
        retrofit = builtRetrofit;
        OkHttpClient.Builder directBuilder = new OkHttpClient().newBuilder();
        directBuilder.proxy(Proxy.NO_PROXY);
        directBuilder.build();
    }

    private NetworkClient() {

    }

    public final Retrofit getRetrofit() {
        return retrofit;
    }
}
