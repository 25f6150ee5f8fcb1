/*
 * Stand-in for the AMap 3D map SDK's TextureMapView (com.amap.api.maps.TextureMapView). The real
 * view draws the map on a TextureView with a native renderer that does not exist on the JVM; this
 * one is a plain FrameLayout whose AMap keeps the markers and camera the app sets and shows marker
 * icons and info windows as child views. Only the members the app calls are here.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private AMap map;

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState, if any. */
    public void onCreate(Bundle savedInstanceState) {
        getMap().restoreState(savedInstanceState);
    }

    /** Nothing to resume: there is no renderer thread. */
    public void onResume() {
    }

    /** Nothing to pause: there is no renderer thread. */
    public void onPause() {
    }

    /** Nothing cached beyond the markers the app holds. */
    public void onLowMemory() {
    }

    /** Drops every marker, the info window and the listeners. */
    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    /** Saves the camera target and zoom. */
    public void onSaveInstanceState(Bundle outState) {
        if (map != null) {
            map.saveState(outState);
        }
    }
}
