package com.pelvivel.weather.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Registered as onLoading of the AQI and health streams. It finishes the refresh only while one
 * is running.
 */
final class AirQualityRefreshDoneAction extends Lambda implements Function0 {

  public Object invoke() {
    if (AirQualityFragment.getBinding(this.fragment).smartRefresh.isRefreshing()) {
      AirQualityFragment.getBinding(this.fragment).smartRefresh.finishRefresh();
    }
    return Unit.INSTANCE;
  }

   AirQualityRefreshDoneAction(AirQualityFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  final AirQualityFragment fragment;
}
