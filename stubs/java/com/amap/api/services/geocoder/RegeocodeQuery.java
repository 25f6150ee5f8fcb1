/*
 * Stand-in for the AMap search SDK's RegeocodeQuery (com.amap.api.services.geocoder.RegeocodeQuery):
 * the point the stand-in GeocodeSearch looks up in the stand-in API server's place data, since the
 * maker's search server can't be had.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;

    /**
     * radius and latLonType are taken for the call site only: the district is the nearest place,
     * whatever the radius, and every point here is in one coordinate system.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
