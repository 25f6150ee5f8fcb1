package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.adapter.AirQualityHourDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory for the lazy pollutantAdapter; each call returns a new AirQualityHourDelegate.
 */
final class AqiAdapterFactory extends Lambda  implements Function0 {

  public static final AqiAdapterFactory INSTANCE = new AqiAdapterFactory();

  AqiAdapterFactory() {
    super(0);
  }

  public Object invoke() {
    return new AirQualityHourDelegate();
  }
}
