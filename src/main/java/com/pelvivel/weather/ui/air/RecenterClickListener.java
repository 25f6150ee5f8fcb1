/*
 * Returns the station map camera to the activity's lat/lng at zoom 11, the view set in onCreate,
 * when the location button is tapped.
 */
package com.pelvivel.weather.ui.air;

import android.view.View;
import android.widget.Checkable;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

public final class RecenterClickListener implements View.OnClickListener {
    final View view;
    final AqiStationMapActivity activity;

    @Override
    public final void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // ignore repeated clicks within 300 ms
        if (clickTime - androidx.core.app.AppHelpers.getLastClickTime(this.view) > 300L || this.view instanceof Checkable) {
            androidx.core.app.AppHelpers.setLastClickTime(this.view, clickTime);
            AqiStationMapActivity.bindingOf(this.activity).mapView.getMap()
                    .animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(AqiStationMapActivity.latOf(this.activity),
                    AqiStationMapActivity.lngOf(this.activity)), 11.0F));
        }

    }

    public RecenterClickListener(View view, long interval, AqiStationMapActivity activity) {
        this.view = view;
        this.activity = activity;
    }

}
