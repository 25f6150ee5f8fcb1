package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.adapter.AirQualityHourDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory for the lazy hourAdapter; each call returns a new AirQualityHourDelegate.
 */
final class AqiHourAdapterFactory extends Lambda  implements Function0 {

  public static final AqiHourAdapterFactory INSTANCE = new AqiHourAdapterFactory();

  AqiHourAdapterFactory() {
    super(0);
  }

  public Object invoke() {
    return new AirQualityHourDelegate();
  }
}
