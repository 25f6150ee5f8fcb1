package com.pelvivel.weather.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Registered as onLoading of the AQI stream. It finishes the refresh only while one is running.
 */
final class AqiRefreshDoneAction extends Lambda implements Function0 {

  public Object invoke() {
    if (AirQualityFragment.getBinding(this.fragment).smartRefresh.isRefreshing()) {
      AirQualityFragment.getBinding(this.fragment).smartRefresh.finishRefresh();
    }
    return Unit.INSTANCE;
  }

   AqiRefreshDoneAction(AirQualityFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  final AirQualityFragment fragment;
}
