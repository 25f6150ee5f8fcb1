package com.pelvivel.weather.network;

import f.c.b.k;

public final class ApiProvider {
    private static final WeatherApi api;

    static {
        new k().a();
        api = NetworkClient.instance.getRetrofit().b(WeatherApi.class);
    }

    public static final WeatherApi getApi() {
        return api;
    }
}
