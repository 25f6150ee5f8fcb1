/*
 * Stand-in for the AMap 3D map SDK's MarkerOptions (com.amap.api.maps.model.MarkerOptions), part
 * of the plain stand-in map that replaces the SDK's native renderer: what AMap.addMarker builds a
 * marker from. Only the setters the app calls are here; each returns the options for chaining.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    String snippet;
    /** Frames between icon changes; kept only, as a marker here has a single icon. */
    int period;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }
}
