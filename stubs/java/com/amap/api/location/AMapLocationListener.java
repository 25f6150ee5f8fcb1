/*
 * Stand-in for the AMap location SDK's AMapLocationListener
 * (com.amap.api.location.AMapLocationListener): receives the fixes of the stand-in
 * AMapLocationClient, which hands on to Android's LocationManager.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
