/*
 * Click handler for the location button. It moves the map camera back to the fragment's current
 * lat and lon at zoom 11, reading them at click time, so it follows location changes.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.core.app.AppHelpers;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

public final class LocateClickListener  implements View.OnClickListener {

  public final void onClick(View it) {
    long nowTime = System.currentTimeMillis();
    // Clicks within 300 ms of the last accepted click on the same view are dropped, unless the
    // view is Checkable. The last click time is stored for each view by AppHelpers.
    if (nowTime - AppHelpers.getLastClickTime(view) > 300L || view instanceof Checkable) {
      AppHelpers.setLastClickTime(view, nowTime);
      // The view must be an ImageView, or this cast throws ClassCastException.
      ImageView imageView = (ImageView)this.view;
      AirQualityFragment.getBinding(this.fragment).mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(AirQualityFragment.getLat(this.fragment), AirQualityFragment.getLon(this.fragment)), 11.0F));
    }

  }

  public LocateClickListener(View view, long interval, AirQualityFragment fragment) {
    this.view = view;
    this.fragment = fragment;
  }

  final View view;
  final AirQualityFragment fragment;
}
