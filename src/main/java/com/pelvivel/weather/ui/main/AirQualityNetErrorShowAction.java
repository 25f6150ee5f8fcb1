package com.pelvivel.weather.ui.main;

import androidx.core.app.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Registered as onRetry of the AQI and health streams, where it handles the error container just
 * as an error does.
 */
final class AirQualityNetErrorShowAction extends Lambda implements Function0 {

  public Object invoke() {
    AppHelpers.visible(AirQualityFragment.getBinding(this.fragment).netErrorContainer);
    return Unit.INSTANCE;
  }

   AirQualityNetErrorShowAction(AirQualityFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  final AirQualityFragment fragment;
}
