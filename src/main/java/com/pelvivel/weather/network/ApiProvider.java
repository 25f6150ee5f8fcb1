/*
 * Holds a single WeatherApi implementation, which Retrofit creates during class initialization
 * from NetworkClient's shared Retrofit; getApi returns it.
 */
package com.pelvivel.weather.network;

import com.google.gson.GsonBuilder;

public final class ApiProvider {
    private static final WeatherApi api;

    static {
        new GsonBuilder().create();
        api = NetworkClient.instance.getRetrofit().create(WeatherApi.class);
    }

    public static final WeatherApi getApi() {
        return api;
    }
}
