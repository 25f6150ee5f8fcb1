/*
 * Stand-in for the AMap 3D map SDK's BitmapDescriptor (com.amap.api.maps.model.BitmapDescriptor),
 * part of the plain stand-in map that replaces the SDK's native renderer: the bitmap a marker's
 * icon shows.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
