/*
 * Stand-in for the AMap 3D map SDK's Marker (com.amap.api.maps.model.Marker), part of the plain
 * stand-in map that replaces the SDK's native renderer. A marker is its options, an attached object
 * and an animation, shown as an ImageView of its icon on the map view (tagged with the marker; the
 * stand-in AMap places it and sends its clicks to the marker click listener). Only the members the
 * app calls are here, plus the constructor AMap.addMarker uses and getPosition, which AMap reads.
 */
package com.amap.api.maps.model;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private final ImageView icon;
    private Object object;
    private Animation animation;

    /** Made by AMap.addMarker: puts the marker's icon on the map view. */
    public Marker(AMap map, FrameLayout mapView, MarkerOptions options) {
        this.map = map;
        this.options = options;
        icon = new ImageView(mapView.getContext());
        if (options.icon != null) {
            icon.setImageBitmap(options.icon.bitmap);
        }
        icon.setTag(this);
        mapView.addView(icon, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs the animation on the icon; false when there is none or the marker was removed. */
    public boolean startAnimation() {
        if (animation == null || icon.getParent() == null) {
            return false;
        }
        icon.startAnimation(animation.viewAnimation());
        return true;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    /** Takes the icon (and so its info window) off the map. */
    public void remove() {
        if (icon.getParent() instanceof ViewGroup) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }
}
