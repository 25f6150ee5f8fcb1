/*
 * Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location.AMapLocationClient).
 * The real client is a positioning service plus the maker's address server; neither can be had
 * here. This one hands on to Android's LocationManager for the position (the newest last known fix
 * of the GPS, network and fused providers, then updates every option interval on the main looper)
 * and takes the district (adCode, name) from the stand-in API server's place data
 * (apiserver.Places.nearest). Results reach the listener on the main looper. Only the members the
 * app calls are here.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import apiserver.Place;
import apiserver.Places;

import java.util.List;

public class AMapLocationClient {
    /** The privacy policy was not shown and agreed to before locating. */
    public static final int ERROR_PRIVACY = 1;
    /** The app holds neither location permission. */
    public static final int ERROR_NO_PERMISSION = 2;
    /** No provider has a fix yet. */
    public static final int ERROR_NO_LOCATION = 3;
    /** The fix is in no place the place data knows. */
    public static final int ERROR_NO_ADDRESS = 4;

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER};

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler mainHandler;
    private final LocationListener updates = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /** Records whether the privacy policy names location and was shown to the user. */
    public static void updatePrivacyShow(Context context, boolean containsLocation, boolean shown) {
        privacyShown = containsLocation && shown;
    }

    /** Records whether the user agreed to the privacy policy. */
    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Delivers the newest last known fix (or an error) and then every update of the providers.
     * Without privacy consent or a location permission only an error is delivered.
     */
    public void startLocation() {
        stopLocation();
        if (!privacyShown || !privacyAgreed) {
            post(new AMapLocation(ERROR_PRIVACY, "privacy policy not shown and agreed"));
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            post(new AMapLocation(ERROR_NO_PERMISSION, "no location permission"));
            return;
        }
        LocationManager manager = context.getSystemService(LocationManager.class);
        List<String> present = manager.getAllProviders();
        started = true;
        try {
            Location newest = null;
            for (String provider : PROVIDERS) {
                if (!present.contains(provider)) {
                    continue;
                }
                Location last = manager.getLastKnownLocation(provider);
                if (accepted(last) && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
            if (newest != null) {
                Location fix = newest;
                mainHandler.post(() -> deliver(fix));
            } else {
                post(new AMapLocation(ERROR_NO_LOCATION, "no location yet"));
            }
            for (String provider : PROVIDERS) {
                if (present.contains(provider)) {
                    manager.requestLocationUpdates(provider, option.interval, 0f, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException denied) {
            stopLocation();
            post(new AMapLocation(ERROR_NO_PERMISSION, "no location permission: " + denied.getMessage()));
        }
    }

    /** Stops the updates and drops results not yet delivered. */
    public void stopLocation() {
        mainHandler.removeCallbacksAndMessages(null);
        if (started) {
            started = false;
            context.getSystemService(LocationManager.class).removeUpdates(updates);
        }
    }

    /** Stops the updates and forgets the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean accepted(Location location) {
        return location != null && (option.mockEnable || !location.isMock());
    }

    private void deliver(Location location) {
        if (!accepted(location)) {
            return;
        }
        AMapLocation result = new AMapLocation(location);
        if (option.needAddress) {
            Place district = Places.load().nearest(location.getLongitude(), location.getLatitude());
            if (district == null) {
                result = new AMapLocation(ERROR_NO_ADDRESS, "no place found at "
                        + location.getLongitude() + "," + location.getLatitude());
            } else {
                result.adCode = String.valueOf(district.adCode);
                result.poiName = district.name;
            }
        }
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }

    private void post(AMapLocation result) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(result);
            }
        });
    }
}
