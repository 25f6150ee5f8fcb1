/*
 * Handles the station list. It replaces the station adapter's items, removes every marker left
 * from the last delivery, and adds one animated marker per station. It then re-centers the camera
 * on the fragment's location. The fragment's markers list tracks exactly the markers this method
 * added, so the next delivery can remove them.
 */
package com.pelvivel.weather.ui.main;

import android.view.animation.LinearInterpolator;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.pelvivel.weather.data.bean.AirQualityStationBean;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StationMarkerConsumer extends Lambda implements Function1 {

  public Object invoke(Object value) {
    this.invoke((List)value);
    return Unit.INSTANCE;
  }

  public final void invoke(List it) {
    AirQualityFragment.getStationAdapter(this.fragment).replaceItems(it);
    Iterator iterator = AirQualityFragment.getMarkers(this.fragment).iterator();

    // Old markers are removed from the map before the list is cleared; clearing alone would leave
    // them drawn.
    while(iterator.hasNext()) {
      ((Marker)iterator.next()).remove();
    }

    AirQualityFragment.getMarkers(this.fragment).clear();
    AirQualityFragment fragment = this.fragment;

    for (Object item : it) {
      AirQualityStationBean bean = (AirQualityStationBean)item;
      // Each marker shows the station's own AQI at the station's coordinates, through
      // createMarkerOptions.
      Marker marker = AirQualityFragment.getBinding(fragment).mapView.getMap().addMarker(AirQualityFragment.createMarkerOptions(fragment, bean.getLat(), bean.getLon(), bean.getStationAqi()));
      // The bean is attached to the marker so that marker click and info window handling can reach
      // the station data.
      marker.setObject(bean);
      AirQualityFragment.getMarkers(fragment).add(marker);
      // Scales from 0 to full size on both axes over 150 ms at a linear rate.
      Animation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F);
      animation.setInterpolator(new LinearInterpolator());
      animation.setDuration(150L);
      marker.setAnimation(animation);
      marker.startAnimation();
    }

    // Runs even for an empty list, which leaves the map at the fragment's location at zoom 11 with
    // no markers.
    AirQualityFragment.getBinding(this.fragment).mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(AirQualityFragment.getLat(this.fragment), AirQualityFragment.getLon(this.fragment)), 11.0F));
  }

   StationMarkerConsumer(AirQualityFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  final AirQualityFragment fragment;
}
