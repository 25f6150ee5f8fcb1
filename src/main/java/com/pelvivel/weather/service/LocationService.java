/*
 * Runs an Android service that owns one lazily built AMap location client and keeps the latest
 * stored fix in static fields that any code in the process can read. onStartCommand records
 * privacy consent and then stops and restarts updates on the client. The client's
 * LocationChangeListener writes the district code, coordinates and POI name through the static
 * setters. onDestroy releases the client only if a start command built it.
 */
package com.pelvivel.weather.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * @description 高德sdk定位监听
 */
public final class LocationService extends Service {

    public static final Companion companion = new Companion(null);
    /**
     * Built on the first getValue, which onStartCommand makes; until then isInitialized stays
     * false, which lets onDestroy skip a client that was never created.
     */
    private final Lazy client;
    private static double longitude;
    private static double latitude;
    private static final String tag = LocationService.class.getSimpleName();
    /**
     * Empty until the listener stores a fix, so readers see empty strings and 0.0 coordinates
     * before that.
     */
    private static String poiName = "";
    private static String adCode = "";

    public LocationService() {
        // Builds the AMap location client on first use
        final class ClientFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                try {
                    // The application context is reachable only after the service is attached,
                    // which happens after the constructor runs, so the client is built here in the
                    // lazy initializer and not in the constructor.
                    AMapLocationClient locationClient = new AMapLocationClient(LocationService.this.getApplicationContext());
                    locationClient.setLocationListener(new LocationChangeListener(locationClient));
                    AMapLocationClientOption option = new AMapLocationClientOption();
                    // High-accuracy mode, a fix every 2000 ms, address details that fill the
                    // adCode and POI name the listener stores, mock locations accepted, and a
                    // 20000 ms network timeout.
                    option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    option.setInterval(2000L);
                    option.setNeedAddress(true);
                    option.setMockEnable(true);
                    option.setHttpTimeOut(20000L);
                    locationClient.setLocationOption(option);
                    return locationClient;
                } catch (Throwable thrown) {
                    // Passes any exception from the client constructor out unchanged; the Lazy
                    // then stays uninitialized, so the next getValue tries again.
                    throw sneakyThrow(thrown);
                }
            }

            ClientFactory() {
                super(0);
            }

            // Rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        client = LazyKt.lazy(new ClientFactory());
    }

    public static final String getTag() {
        return tag;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Privacy consent must be recorded before a client is built, so these calls come before
        // the first client.getValue(); each start then stops and restarts updates on the same
        // client.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ((AMapLocationClient) client.getValue()).stopLocation();
        ((AMapLocationClient) client.getValue()).startLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so no binder is returned.
        return null;
    }

    @Override
    public void onDestroy() {
        // Ends the updates that onStartCommand started and releases the client, if one was built.
        if (client.isInitialized()) {
            ((AMapLocationClient) client.getValue()).onDestroy();
        }
        stopForeground(true);
        super.onDestroy();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final String getAdCode() {
        return adCode;
    }

    public static final void setAdCode(String adCode) {
        LocationService.adCode = adCode;
    }

    public static final String getPoiName() {
        return poiName;
    }

    public static final void setPoiName(String poiName) {
        LocationService.poiName = poiName;
    }

    public static final double getLatitude() {
        return latitude;
    }

    public static final void setLatitude(double latitude) {
        LocationService.latitude = latitude;
    }

    public static final double getLongitude() {
        return longitude;
    }

    public static final void setLongitude(double longitude) {
        LocationService.longitude = longitude;
    }
}
