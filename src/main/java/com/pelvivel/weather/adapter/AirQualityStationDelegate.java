/*
 * Binds one monitoring-station row: the name, the distance formatted through aqi_station_distance,
 * the station AQI, and a grade label that AirQualityIndex colors by AQI. Only row 0 shows the
 * background view.
 */
package com.pelvivel.weather.adapter;

import android.view.View;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.airquality.AirQualityIndex;
import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.ItemAirQualityMonitorStationBinding;
import com.pelvivel.weather.data.bean.AirQualityStationBean;
import com.zhuoyue.weather.zytq.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class AirQualityStationDelegate extends BaseBindingAdapter<ItemAirQualityMonitorStationBinding, AirQualityStationBean> {
  public AirQualityStationDelegate() {
    super(AirQualityStationInflater.INSTANCE);
  }

  @Override
  public void bindItem(ItemAirQualityMonitorStationBinding itemBinding, AirQualityStationBean airQualityStationBean, int position) {
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(airQualityStationBean, "item");
    // Runs on every bind, so the name view of the row bound last is the one that requested focus
    // most recently.
    itemBinding.stationName.requestFocus();
    itemBinding.stationName.setText(airQualityStationBean.getStationName());
    // The distance goes in as a Float format argument; the string resource sets precision and
    // unit.
    itemBinding.distance.setText(getContext().getResources().getString(R.string.aqi_station_distance, Float.valueOf(airQualityStationBean.getStationDistance())));
    // String.valueOf stops the AQI from being read as a resource id by setText.
    itemBinding.stationApi.setText(String.valueOf(airQualityStationBean.getStationAqi()));
    itemBinding.aqiGrade.setText(getContext().getText(AirQualityIndex.INSTANCE.aqiSimpleDescription(airQualityStationBean.getStationAqi())));
    itemBinding.aqiGrade.getDelegate().setBackgroundColor(getContext().getResources().getColor(AirQualityIndex.INSTANCE.aqiColor(airQualityStationBean.getStationAqi())));
    itemBinding.aqiGrade.setTextColor(getContext().getResources().getColor(AirQualityIndex.INSTANCE.aqiColor(airQualityStationBean.getStationAqi())));
    View view = itemBinding.background;
    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.bg");
    // Set on every bind so a recycled row at another position loses the background.
    AppHelpers.visibleOrGone(view, position == 0);
  }
}
