/*
 * Binds one saved city per row of a city list, in one of two display modes chosen by a flag. In
 * add mode a row shows a delete icon (except row 0) and hides the weather icon and temperature
 * range. Otherwise it shows them and hides the delete and set-default controls. The name, icon,
 * temperature text and delete listener are set on every bind in either mode, so switching modes
 * needs only a rebind.
 */
package com.pelvivel.weather.adapter;

import android.view.View;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.ItemAddCityBinding;
import com.pelvivel.weather.data.bean.SelectedWeaherBean;
import com.zhuoyue.weather.zytq.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class AddCityDelegate extends BaseBindingAdapter<ItemAddCityBinding, SelectedWeaherBean> {
  /**
   * Set in the constructor, changed by setAddMode and read on each bind to pick which views are
   * visible.
   */
  private boolean addMode;

  public AddCityDelegate(boolean addMode) {
    super(AddCityInflater.INSTANCE);
    this.addMode = addMode;
  }

  public final void setAddMode(boolean addMode) {
    this.addMode = addMode;
    // Rebinds every row so visibility follows the new mode at once; without it only rows bound
    // later would change.
    notifyDataSetChanged();
  }

  @Override
  public void bindItem(ItemAddCityBinding itemBinding, SelectedWeaherBean selectedWeaherBean, int position) {
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(selectedWeaherBean, "item");
    if (this.addMode) {
      // Row 0, the located place, never shows a delete icon, also on a reused row.
      if (position != 0) {
        itemBinding.deleteIcon.setVisibility(View.VISIBLE);
      } else {
        itemBinding.deleteIcon.setVisibility(View.GONE);
      }
      itemBinding.weatherIcon.setVisibility(View.GONE);
      itemBinding.temp.setVisibility(View.GONE);
    } else {
      itemBinding.deleteIcon.setVisibility(View.GONE);
      itemBinding.setDefaultCity.setVisibility(View.GONE);
      itemBinding.weatherIcon.setVisibility(View.VISIBLE);
      itemBinding.temp.setVisibility(View.VISIBLE);
    }
    itemBinding.position.setText(selectedWeaherBean.getName());
    // skyconIconAndName returns a pair whose first element is the drawable resource id for the sky
    // condition.
    itemBinding.weatherIcon.setImageResource(AppHelpers.skyconIconAndName(selectedWeaherBean.getSkycon()).getFirst());
    // Example: min 12 and max 20 give "12~20" followed by the temp_unit string.
    StringBuilder tempText = new StringBuilder();
    tempText.append(selectedWeaherBean.getMinTemperature());
    tempText.append("~");
    tempText.append(selectedWeaherBean.getMaxTemperature());
    tempText.append(getContext().getResources().getString(R.string.temp_unit));
    itemBinding.temp.setText(tempText);
    // A fresh listener on each bind captures this row's bean, so a reused view deletes the city it
    // now shows.
    itemBinding.deleteIcon.setOnClickListener(new CityDeleteClickListener(selectedWeaherBean));
  }
}
