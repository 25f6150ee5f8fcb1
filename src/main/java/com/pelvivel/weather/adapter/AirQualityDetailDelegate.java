/*
 * Binds a pollutant row: its name, its numeric index shown as text, and a grade view tinted with
 * the pollutant's color resource.
 */
package com.pelvivel.weather.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;


import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.ItemAirQualityDetailBinding;
import com.pelvivel.weather.data.bean.AirQualityPollutionBean;

import kotlin.jvm.internal.Intrinsics;

public final class AirQualityDetailDelegate extends BaseBindingAdapter<ItemAirQualityDetailBinding, AirQualityPollutionBean> {
  public AirQualityDetailDelegate() {
    super(AirQualityDetailInflater.INSTANCE);
  }

  @Override
  public void bindItem(ItemAirQualityDetailBinding itemBinding, AirQualityPollutionBean airQualityPollutionBean, int position) {
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(airQualityPollutionBean, "item");
    itemBinding.name.setText(airQualityPollutionBean.getPollutionName());
    // String.valueOf avoids setText(int), which would treat the number as a string resource id.
    itemBinding.index.setText(String.valueOf(airQualityPollutionBean.getPollutionIndex()));
    Resources resources = getContext().getResources();
    // If the context gives no Resources, the tint is cleared with null instead of failing.
    itemBinding.grade.setBackgroundTintList(resources == null ? null : ColorStateList.valueOf(resources.getColor(airQualityPollutionBean.getPollutionColor())));
  }
}
