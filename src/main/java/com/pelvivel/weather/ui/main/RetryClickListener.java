/*
 * Click handler for the refresh button. It reloads all five air quality requests through
 * AirQualityFragment.refreshData, with the same per-view 300 ms click spacing as the other
 * buttons.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

public final class RetryClickListener  implements View.OnClickListener {
  public final void onClick(View it) {
    long nowTime = System.currentTimeMillis();
    // A click within 300 ms of the last accepted one on this view is dropped, unless the view is
    // Checkable.
    if (nowTime - AppHelpers.getLastClickTime(this.view) > 300L || view instanceof Checkable) {
      AppHelpers.setLastClickTime(view, nowTime);
      TextView textView = (TextView)this.view;
      // Returns without reloading while smartRefresh is refreshing. Otherwise it starts the refresh
      // and then reloads all five requests.
      if (AirQualityFragment.getBinding(this.fragment).smartRefresh.isRefreshing()) {
        return;
      }
      AirQualityFragment.getBinding(this.fragment).smartRefresh.autoRefresh();
      AirQualityFragment.refreshData(this.fragment);

    }

  }

  public RetryClickListener(View view, long interval, AirQualityFragment fragment) {
    this.view = view;
    this.fragment = fragment;
  }

  final View view;
  final  AirQualityFragment fragment;
}
