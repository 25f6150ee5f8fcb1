/*
 * Stand-in for the AMap 3D map SDK's CameraUpdate (com.amap.api.maps.CameraUpdate): a camera move
 * for the stand-in AMap, holding the target and zoom that CameraUpdateFactory was given.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
