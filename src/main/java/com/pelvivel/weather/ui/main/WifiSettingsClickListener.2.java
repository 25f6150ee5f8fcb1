package com.pelvivel.weather.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.app.f_2;

public final class WifiSettingsClickListener  implements View.OnClickListener {


  public final void onClick(View it) {
    long nowTime = System.currentTimeMillis();
    // Debounced at a fixed 300 ms; the interval argument is not kept.
    if (nowTime - f_2.I(this.view) > 300L || view instanceof Checkable) {
      f_2.Z(view, nowTime);
      TextView textView = (TextView)this.view;
        // Opens the system Wi-Fi settings screen. It is started from the fragment, so the fragment
        // must still be attached.
        Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
        this.fragment.startActivity(wifiSettingsIntent);
    }

  }

  public WifiSettingsClickListener(View view, long interval, AirQualityFragment fragment) {
    this.view = view;
    this.fragment = fragment;
  }

  final View view;
  final AirQualityFragment fragment;
}
