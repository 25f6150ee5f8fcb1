/*
 * Stand-in for the AMap 3D map SDK's TextureMapView (com.amap.api.maps.TextureMapView). The real
 * view draws the map on a TextureView with a native renderer that does not exist on the JVM; this
 * one is the plain MapView stand-in under the name the layouts use.
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
