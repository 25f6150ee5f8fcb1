/*
 * Stand-in for the AMap 3D map SDK's marker Animation (com.amap.api.maps.model.animation.Animation),
 * part of the plain stand-in map that replaces the SDK's native renderer: wraps an Android view
 * animation that Marker.startAnimation runs on the marker's icon view. Only the members the app
 * calls are here, plus viewAnimation(), which Marker uses.
 */
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    private final android.view.animation.Animation viewAnimation;

    Animation(android.view.animation.Animation viewAnimation) {
        this.viewAnimation = viewAnimation;
    }

    public void setDuration(long durationMillis) {
        viewAnimation.setDuration(durationMillis);
    }

    public void setInterpolator(Interpolator interpolator) {
        viewAnimation.setInterpolator(interpolator);
    }

    /** The view animation that plays this one on a marker's icon. */
    public android.view.animation.Animation viewAnimation() {
        return viewAnimation;
    }
}
