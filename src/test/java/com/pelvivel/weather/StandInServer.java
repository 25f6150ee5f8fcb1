package com.pelvivel.weather;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

import apiserver.ApiServer;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

/** Starts the stand-in API server once and points the app's API address at it. */
public final class StandInServer {
    public static final ApiServer SERVER;

    static {
        try {
            SERVER = ApiServer.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("weather.api.server", SERVER.baseUrl());
    }

    private StandInServer() {
    }

    public static void use() {
        // Loading this class starts the server.
    }

    /** Runs the main looper until data holds a value, for at most about ten seconds. */
    public static <T> T await(LiveData<T> data) {
        Screen.waitFor(() -> data.getValue() != null);
        return data.getValue();
    }

    public static void disconnect() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
