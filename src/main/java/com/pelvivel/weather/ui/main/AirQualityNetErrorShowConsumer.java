package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AirQualityNetErrorShowConsumer extends Lambda implements Function2 {
   AirQualityNetErrorShowConsumer(AirQualityFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  public Object invoke(Object message, Object code) {
    this.invoke((String)message, ((Number)code).intValue());
    return Unit.INSTANCE;
  }

  /**
   * Message and code are unused, so every failure of the AQI and health streams gets the same
   * treatment of the error container.
   */
  public final void invoke(String message, int code) {
    AppHelpers.visible(AirQualityFragment.getBinding(this.fragment).netErrorContainer);
  }

  final AirQualityFragment fragment;
}
