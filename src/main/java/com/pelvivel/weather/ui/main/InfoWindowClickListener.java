/*
 * Shared marker click handler with one instance: it shows the clicked marker's info window and
 * returns true so AMap treats the click as handled.
 */
package com.pelvivel.weather.ui.main;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public final class InfoWindowClickListener implements AMap.OnMarkerClickListener {

    public static final InfoWindowClickListener instance = new InfoWindowClickListener();

    private InfoWindowClickListener() {}

    @Override
    public final boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }
}
