/*
 * Click handler for the AQI check view. It starts AirQualityActivity, with no extras, from the
 * fragment's context.
 */
package com.pelvivel.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.ui.air.AirQualityActivity;

public final class PollutantClickListener  implements View.OnClickListener {

  public final void onClick(View it) {
    long nowTime = System.currentTimeMillis();
    // Clicks within 300 ms of the last accepted one on the same view are dropped; Checkable views
    // always pass.
    if (nowTime - AppHelpers.getLastClickTime(this.view) > 300L || view instanceof Checkable) {
      AppHelpers.setLastClickTime(view, nowTime);
      TextView textView = (TextView)this.view;
      // requireContext throws IllegalStateException if the fragment is not attached when the click
      // arrives.
      Context context = this.fragment.requireContext();
      Intent airQualityIntent = new Intent(context, AirQualityActivity.class);
      context.startActivity(airQualityIntent);
    }

  }

  public PollutantClickListener(View view, long interval, AirQualityFragment fragment) {
    this.view = view;
    this.fragment = fragment;
  }

  final View view;
  final AirQualityFragment fragment;
}
