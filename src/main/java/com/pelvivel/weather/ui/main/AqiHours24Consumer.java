package com.pelvivel.weather.ui.main;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AqiHours24Consumer extends Lambda implements Function1 {
  public Object invoke(Object value) {
    this.invoke((List)value);
    return Unit.INSTANCE;
  }

  /**
   * Handles the 24-hour stream by passing its list to the delegate behind hourAdapter.
   */
  public final void invoke(List it) {
    AirQualityFragment.getHourAdapter(this.fragment).replaceItems(it);
  }

   AqiHours24Consumer(AirQualityFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  final AirQualityFragment fragment;
}
