/*
 * Redraws AqiStationMapActivity's station markers when a station list arrives as the onSuccess
 * callback. It removes the previous markers and adds one per AirQualityStationBean with a grow-in
 * animation. It then returns the camera to the activity's centre at zoom 11, even for an empty
 * list.
 */
package com.pelvivel.weather.ui.air;

import android.view.animation.LinearInterpolator;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.pelvivel.weather.data.bean.AirQualityStationBean;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MarkersUpdater extends Lambda implements Function1 {
    final AqiStationMapActivity activity;

    @Override
    public Object invoke(Object stationList) {
        // ResultDispatchContinuation replaces a null result with an empty list before it gets
        // here.
        Iterable stations = (List) stationList;
        // drop the markers of the previous result
        Iterator markerIterator = AqiStationMapActivity.markersOf(this.activity).iterator();
        while (markerIterator.hasNext()) {
            ((Marker) markerIterator.next()).remove();
        }

        // remove() only takes markers off the map, so the list is cleared too.
        AqiStationMapActivity.markersOf(this.activity).clear();
        Iterator iterator = stations.iterator();
        // This guard makes an empty list skip the do-while body entirely.
        if(iterator.hasNext()) {
            do {
                AirQualityStationBean stationBean = (AirQualityStationBean)iterator.next();
                Marker marker = AqiStationMapActivity.bindingOf(this.activity).mapView.getMap().addMarker(AqiStationMapActivity.buildMarkerOptions(this.activity, stationBean.getLat(), stationBean.getLon(), stationBean.getStationAqi()));
                // Attaching the bean lets code given only a Marker reach its station.
                marker.setObject(stationBean);
                AqiStationMapActivity.markersOf(this.activity).add(marker);
                ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f);
                scaleAnimation.setInterpolator(new LinearInterpolator());
                // Scale goes from 0 to 1 on both axes over 150 ms at a constant rate.
                scaleAnimation.setDuration(150L);
                marker.setAnimation(scaleAnimation);
                marker.startAnimation();
            }
            while(iterator.hasNext());

        }
        AqiStationMapActivity.bindingOf(this.activity).mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(AqiStationMapActivity.latOf(this.activity), AqiStationMapActivity.lngOf(this.activity)), 11.0F));
        return Unit.INSTANCE;
    }

    MarkersUpdater(AqiStationMapActivity activity) {
        super(1);
        this.activity = activity;
    }

}
