/*
 * Click handler for locationZoom. It opens AqiStationMapActivity with the fragment's current
 * location in three extras: "adcode" as an int, and "lng" and "lat" as doubles holding lon and
 * lat.
 */
package com.pelvivel.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.ui.air.AqiStationMapActivity;

import kotlin.Pair;

public final class StationMapClickListener  implements View.OnClickListener {

  public final void onClick(View it) {
    long nowTime = System.currentTimeMillis();
    // Clicks within 300 ms of the last accepted one on the same view are dropped; Checkable views
    // always pass.
    if (nowTime - AppHelpers.getLastClickTime(this.view) > 300L || view instanceof Checkable) {
      AppHelpers.setLastClickTime(view, nowTime);
      ImageView imageView = (ImageView)this.view;
      Context context = this.fragment.requireContext();
      // The location is read at click time, so the new screen gets the latest location.
      int adCode = AirQualityFragment.getAdCode(this.fragment);
      double lon = AirQualityFragment.getLon(this.fragment);
      double lat = AirQualityFragment.getLat(this.fragment);
      Intent stationMapIntent = new Intent(context, AqiStationMapActivity.class);
      // The key "lng" carries lon; the order of the pairs does not matter in the bundle.
      stationMapIntent.putExtras(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("adcode", adCode), new Pair<>("lng", lon), new Pair<>("lat", lat)}));

      context.startActivity(stationMapIntent);
    }

  }

  public StationMapClickListener(View view, long interval, AirQualityFragment fragment) {
    this.view = view;
    this.fragment = fragment;
  }

  final View view;
  final AirQualityFragment fragment;
}
