/*
 * Stand-in for the AMap 3D map SDK's map controller (com.amap.api.maps.AMap). The real one drives a
 * native renderer; this one keeps what the app sets (camera target and zoom, markers, marker click
 * listener, info window adapter, UI settings) and lays it out on its plain MapView/TextureMapView:
 * each marker's icon is a child ImageView placed by a Web Mercator projection around the camera
 * target, a click on it goes to the OnMarkerClickListener, and showInfoWindow() adds the adapter's
 * view above the marker. Only the members the app calls are here, plus showInfoWindow(Marker),
 * which Marker uses to reach the adapter.
 */
package com.amap.api.maps;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class AMap {
    public interface OnMarkerClickListener {
        /** Returns true when the click is handled; otherwise the map shows the info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        /** The whole info window; null to fall back to getInfoContents. */
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final String STATE_CAMERA = "com.amap.api.maps.AMap.camera";
    /** Pixels across the whole world at zoom 0, per density unit. */
    private static final double TILE_SIZE = 256.0;

    private final FrameLayout host;
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target;
    private float zoom;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;
    private Marker infoWindowMarker;

    AMap(FrameLayout host) {
        this.host = host;
        host.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> place());
        host.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // A removed marker takes its info window with it.
                if (infoWindowMarker != null && child != infoWindow && child.getTag() == infoWindowMarker) {
                    hideInfoWindow();
                }
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Moves the camera at once: there is no renderer to animate. */
    public void animateCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        place();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, host, options);
        iconOf(marker).setOnClickListener(v -> {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                marker.showInfoWindow();
            }
        });
        place();
        return marker;
    }

    /**
     * Shows the adapter's view for the marker above its icon, replacing any other info window.
     * Nothing shows for a removed marker, without an adapter, or when the adapter gives no view.
     */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow();
        if (infoWindowAdapter == null || iconOf(marker) == null) {
            return;
        }
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            return;
        }
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        infoWindow = window;
        infoWindowMarker = marker;
        host.addView(window, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        place();
    }

    private void hideInfoWindow() {
        View window = infoWindow;
        infoWindow = null;
        infoWindowMarker = null;
        if (window != null) {
            host.removeView(window);
        }
    }

    private View iconOf(Marker marker) {
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            if (child != infoWindow && child.getTag() == marker) {
                return child;
            }
        }
        return null;
    }

    /** Puts each marker icon's bottom centre on its position, the camera target at the centre. */
    private void place() {
        if (target == null) {
            return;
        }
        double worldPx = TILE_SIZE * host.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
        double targetX = mercatorX(target.longitude);
        double targetY = mercatorY(target.latitude);
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            if (child == infoWindow || !(child.getTag() instanceof Marker)) {
                continue;
            }
            LatLng position = ((Marker) child.getTag()).getPosition();
            double x = host.getWidth() / 2.0 + (mercatorX(position.longitude) - targetX) * worldPx;
            double y = host.getHeight() / 2.0 + (mercatorY(position.latitude) - targetY) * worldPx;
            child.setTranslationX((float) (x - child.getWidth() / 2.0));
            child.setTranslationY((float) (y - child.getHeight()));
        }
        if (infoWindow != null) {
            View icon = iconOf(infoWindowMarker);
            infoWindow.setTranslationX(icon.getTranslationX() + (icon.getWidth() - infoWindow.getWidth()) / 2f);
            infoWindow.setTranslationY(icon.getTranslationY() - infoWindow.getHeight());
        }
    }

    /** Longitude as a fraction of the world's width, 0 at 180°W. */
    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    private static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    void saveState(Bundle outState) {
        if (target != null) {
            outState.putDoubleArray(STATE_CAMERA, new double[] {target.latitude, target.longitude, zoom});
        }
    }

    void restoreState(Bundle savedState) {
        double[] camera = savedState == null ? null : savedState.getDoubleArray(STATE_CAMERA);
        if (camera != null) {
            target = new LatLng(camera[0], camera[1]);
            zoom = (float) camera[2];
            place();
        }
    }

    void destroy() {
        hideInfoWindow();
        host.removeAllViews();
        markerClickListener = null;
        infoWindowAdapter = null;
    }
}
