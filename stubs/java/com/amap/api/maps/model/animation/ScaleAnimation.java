/*
 * Stand-in for the AMap 3D map SDK's ScaleAnimation
 * (com.amap.api.maps.model.animation.ScaleAnimation), part of the plain stand-in map that replaces
 * the SDK's native renderer: scales a marker's icon about its anchor, the bottom centre.
 */
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        super(new android.view.animation.ScaleAnimation(fromX, toX, fromY, toY,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 1.0f));
    }
}
