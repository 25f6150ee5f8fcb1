/*
 * Stand-in for the AMap 3D map SDK's CameraUpdateFactory (com.amap.api.maps.CameraUpdateFactory):
 * builds the camera moves the stand-in AMap applies. Only the factory method the app calls is here.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on the point at the given zoom level. */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
