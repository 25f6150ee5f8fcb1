/*
 * Rebuilds the 15-day section from a list of AirQualityIndexBean. One day frame per entry is added
 * to air15DayLayout after the old frames are removed, and the line chart gets the AQI values and
 * their colors. The chart arrays are rebuilt from the same list each time, so the chart and the
 * day frames stay the same length.
 */
package com.pelvivel.weather.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.airquality.AirQualityIndex;
import com.pelvivel.weather.data.bean.AirQualityIndexBean;
import com.pelvivel.weather.view.SingleLineChartView;
import com.pelvivel.weather.view.ViewBindingFrame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AqiHistoryConsumer extends Lambda implements Function1 {
  public Object invoke(Object value) {
    this.invoke((List)value);
    return Unit.INSTANCE;
  }

  public final void invoke(List it) {
    // Clearing first means a repeated delivery replaces the days instead of appending to them.
    AirQualityFragment.getBinding(this.fragment).air15DayLayout.removeAllViews();

    int index = 0;
    for (Object item : it) {
      int nextIndex = index + 1;
      // Guards against the int index wrapping negative after Integer.MAX_VALUE entries.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      AirQualityIndexBean air = (AirQualityIndexBean)item;
      LinearLayout dayLayout = AirQualityFragment.getBinding(fragment).air15DayLayout;
      ViewBindingFrame frame = new ViewBindingFrame(fragment.requireContext());
      // getTime must parse as a long, or parseLong throws NumberFormatException. The relative day
      // name compares it with the current time.
      frame.getBinding().relativeDate.setText(AppHelpers.relativeDayName(Long.parseLong(air.getTime()), System.currentTimeMillis()));
      frame.getBinding().date.setText(AppHelpers.formatMonthDay(Long.parseLong(air.getTime())));
      frame.getBinding().aqi.setText(String.valueOf(air.getAqi()));
      TextView levelView = frame.getBinding().aqiGrade;
      Context context = fragment.requireContext();
      AirQualityIndex airQualityIndex = AirQualityIndex.INSTANCE;
      levelView.setText(context.getText(airQualityIndex.aqiSimpleDescription(air.getAqi())));
      // The grade label gets the aqiColor color both as its background and as its text color.
      frame.getBinding().aqiGrade.getDelegate().setBackgroundColor(fragment.requireContext().getResources().getColor(airQualityIndex.aqiColor(air.getAqi())));
      frame.getBinding().aqiGrade.setTextColor(fragment.requireContext().getResources().getColor(airQualityIndex.aqiColor(air.getAqi())));
      View bg = frame.getBinding().bg;
      // only the second entry (today) gets the highlighted background
      AppHelpers.visibleOrGone(bg, index == 1);
      // The first entry is drawn at 60% opacity and every later one fully opaque.
      frame.getBinding().getRoot().setAlpha(index == 0 ? 0.6F : 1.0F);
      dayLayout.addView(frame);
      index = nextIndex;
    }

    ArrayList<Integer> aqiList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
    for (Object item : it) {
      aqiList.add(((AirQualityIndexBean)item).getAqi());
    }

    int[] aqiValues = CollectionsKt.toIntArray(aqiList);
    SingleLineChartView chartView = AirQualityFragment.getBinding(this.fragment).air15DayLine;
    // values, pointCount, xs and ys must share one length, so 15 entries give arrays of 15.
    // An empty list yields zero-length arrays.
    chartView.values = aqiValues;
    int length = aqiValues.length;
    chartView.pointCount = length;
    chartView.xs = new float[length];
    chartView.ys = new float[length];
    SingleLineChartView colorChartView = AirQualityFragment.getBinding(this.fragment).air15DayLine;
    ArrayList<Integer> colorList = new ArrayList<>(aqiValues.length);

    for (int i = 0; i < aqiValues.length; i++) {
      int aqi = aqiValues[i];
      colorList.add(AirQualityIndex.INSTANCE.aqiColor(aqi));
    }

    // colorRes holds one aqiColor resource id per value, in the same order as values.
    colorChartView.colorRes = CollectionsKt.toIntArray(colorList);
    // requestLayout and invalidate make the chart measure and draw again with the new arrays.
    AirQualityFragment.getBinding(this.fragment).air15DayLine.requestLayout();
    AirQualityFragment.getBinding(this.fragment).air15DayLine.invalidate();
  }

   AqiHistoryConsumer(AirQualityFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  final AirQualityFragment fragment;
}
