/*
 * Binds one hour of air-quality data: the time, the AQI number, and a short grade label.
 * AirQualityIndex supplies the label's text, background color and text color, all from the same
 * AQI. Row 0 is dimmed and row 1 gets a highlight background.
 */
package com.pelvivel.weather.adapter;

import android.view.View;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.airquality.AirQualityIndex;
import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.ItemAirQualityHourBinding;
import com.pelvivel.weather.data.bean.AirQualityIndexBean;

import kotlin.jvm.internal.Intrinsics;

public final class AirQualityHourDelegate extends BaseBindingAdapter<ItemAirQualityHourBinding, AirQualityIndexBean> {
  public AirQualityHourDelegate() {
    super(AirQualityHourInflater.INSTANCE);
  }

  @Override
  public void bindItem(ItemAirQualityHourBinding itemBinding, AirQualityIndexBean airQualityIndexBean, int position) {
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(airQualityIndexBean, "item");
    itemBinding.currentHour.setText(airQualityIndexBean.getTime());
    // String.valueOf makes the AQI show as a number rather than being looked up as a resource id.
    itemBinding.airQualityIndex.setText(String.valueOf(airQualityIndexBean.getAqi()));
    itemBinding.airQualityGrade.setText(getContext().getText(AirQualityIndex.INSTANCE.aqiSimpleDescription(airQualityIndexBean.getAqi())));
    // The grade's background and its text use the same color resource for this AQI.
    itemBinding.airQualityGrade.getDelegate().setBackgroundColor(getContext().getResources().getColor(AirQualityIndex.INSTANCE.aqiColor(airQualityIndexBean.getAqi())));
    itemBinding.airQualityGrade.setTextColor(getContext().getResources().getColor(AirQualityIndex.INSTANCE.aqiColor(airQualityIndexBean.getAqi())));
    View view = itemBinding.bg;
    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.bg");
    // Set on every bind and visible only at position 1, so recycled rows do not keep the
    // highlight.
    AppHelpers.visibleOrGone(view, position == 1);
    // Example: position 0 gets alpha 0.6, and every other row gets 1.0, which also resets a reused
    // row.
    itemBinding.getRoot().setAlpha(position == 0 ? 0.6f : 1.0f);
  }
}
