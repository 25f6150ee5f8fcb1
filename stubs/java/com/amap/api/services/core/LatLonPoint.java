/*
 * Stand-in for the AMap search SDK's LatLonPoint (com.amap.api.services.core.LatLonPoint), used by
 * the stand-in PoiSearch and GeocodeSearch, which search the stand-in API server's place data since
 * the maker's search server can't be had: a latitude/longitude pair in degrees.
 */
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
