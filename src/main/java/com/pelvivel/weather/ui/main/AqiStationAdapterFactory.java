/*
 * Stateless factory for the lazy stationAdapter field. Each invoke builds a new
 * AirQualityStationDelegate, and the lazy keeps the first one.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.adapter.AirQualityStationDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AqiStationAdapterFactory extends Lambda implements Function0 {

  public static final AqiStationAdapterFactory INSTANCE = new AqiStationAdapterFactory();

  AqiStationAdapterFactory() {
    super(0);
  }

  public Object invoke() {
    return new AirQualityStationDelegate();
  }
}
