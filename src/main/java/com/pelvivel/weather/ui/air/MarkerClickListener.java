/*
 * A single stateless instance opens a clicked marker's info window and returns true, which tells
 * the map the click is handled.
 */
package com.pelvivel.weather.ui.air;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public final class MarkerClickListener implements AMap.OnMarkerClickListener {
    public static final MarkerClickListener INSTANCE;

    @Override
    public final boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }

    static {
        INSTANCE = new MarkerClickListener();
    }

    private MarkerClickListener() {
    }

}
