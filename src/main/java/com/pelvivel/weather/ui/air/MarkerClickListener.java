package com.pelvivel.weather.ui.air;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public final class MarkerClickListener implements AMap.OnMarkerClickListener {
    public static final MarkerClickListener INSTANCE;

    @Override
    public final boolean onMarkerClick(Marker marker) {
        int index = AqiStationMapActivity.DEFAULT_INDEX;
        marker.showInfoWindow();
        return true;
    }

    static {
        INSTANCE = new MarkerClickListener();
    }

    private MarkerClickListener() {
    }

}
