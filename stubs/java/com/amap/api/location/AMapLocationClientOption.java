/*
 * Stand-in for the AMap location SDK's AMapLocationClientOption
 * (com.amap.api.location.AMapLocationClientOption): the settings the stand-in AMapLocationClient
 * applies when it hands on to Android's LocationManager. Locating is continuous (updates every
 * interval), as the app asks. Only the members the app calls are here.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        /** GPS, network and fused providers together. */
        Hight_Accuracy
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000L;
    boolean needAddress = true;
    boolean mockEnable = false;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    /** Minimum time between location updates, in milliseconds. */
    public AMapLocationClientOption setInterval(long intervalMillis) {
        interval = intervalMillis;
        return this;
    }

    /** Whether each fix gets its district (adCode, place name) from the place data. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** Whether fixes from mock providers are accepted. */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    /** Kept for the call site only: the district lookup is local, no request is made. */
    public AMapLocationClientOption setHttpTimeOut(long timeoutMillis) {
        return this;
    }
}
