package com.pelvivel.weather.service;

import android.text.TextUtils;

import androidx.core.app.AppHelpers;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.pelvivel.weather.event.LocationChangedEvent;

/**
 * Copies a fix into LocationService's statics and posts LocationChangedEvent only when the district
 * code changes. The first successful fix always passes because the stored adCode starts empty.
 */
public final class LocationChangeListener implements AMapLocationListener {
    public final AMapLocationClient client;

    public LocationChangeListener(AMapLocationClient aMapLocationClient) {
        this.client = aMapLocationClient;
    }

    @Override
    public final void onLocationChanged(AMapLocation it) {
        // Error code 0 is success. On any other code the stored location is left unchanged.
        if (it.getErrorCode() == 0) {
            // Only a change of district updates the stored location
            if (TextUtils.isEmpty(LocationService.getAdCode()) || !LocationService.getAdCode().equals(it.getAdCode())) {
                String adCode = it.getAdCode();
                LocationService.setAdCode(adCode);
                LocationService.setLongitude(it.getLongitude());
                LocationService.setLatitude(it.getLatitude());
                String poiName = it.getPoiName();
                LocationService.setPoiName(poiName);
                AppHelpers.postEvent(new LocationChangedEvent());
                return;
            }
            return;
        }
        it.getErrorCode();
        it.getErrorInfo();
    }
}
