package com.pelvivel.weather.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.ItemAirQualityDetailBinding;
import com.pelvivel.weather.data.bean.AirQualityPollutionBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row per pollutant: name, index value and a tinted grade marker.
 */
public final class AirQualityDetailDelegate extends BaseBindingAdapter {
  public AirQualityDetailDelegate() {
    super(AirQualityDetailInflater.INSTANCE);
  }

  @Override
  public void bindItem(ViewBinding binding, Object obj, int i) {
    ItemAirQualityDetailBinding itemBinding = (ItemAirQualityDetailBinding) binding;
    AirQualityPollutionBean airQualityPollutionBean = (AirQualityPollutionBean) obj;
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(airQualityPollutionBean, "item");
    itemBinding.name.setText(airQualityPollutionBean.getPollutionName());
    itemBinding.index.setText(String.valueOf(airQualityPollutionBean.getPollutionIndex()));
    View view = itemBinding.grade;
    Resources resources = getContext().getResources();
    // Tinted from the pollutant's color resource id. Without Resources the tint is set to null, so
    // no earlier tint is kept.
    view.setBackgroundTintList(resources == null ? null : ColorStateList.valueOf(resources.getColor(airQualityPollutionBean.getPollutionColor())));
  }
}
