/*
 * Binds daily forecast rows: the date, a weekday label relative to a base time, the sky icon and
 * description, a night-to-day temperature range, and an AQI badge. While collapsed, getItemCount
 * caps the list at six rows, and setExpanded switches mode and refreshes all rows. setBaseTime
 * only stores the new time, so rows show it after their next bind. Both time and AQI arrive as
 * strings and are parsed on each bind.
 */
package com.pelvivel.weather.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.Item15daysListBinding;
import com.pelvivel.weather.data.bean.FifteenDaysBean;
import com.zhuoyue.weather.zytq.app.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FifteenDaysDelegate extends BaseBindingAdapter<Item15daysListBinding, FifteenDaysBean> {
  /**
   * Reference time passed with each day's time to AppHelpers.relativeDayName for the week label.
   */
  private long baseTime;
  /**
   * When false, at most six rows are reported to the RecyclerView.
   */
  private boolean expanded;

  public FifteenDaysDelegate(boolean expanded, long baseTime) {
    super(FifteenDaysInflater.INSTANCE);
    this.expanded = expanded;
    this.baseTime = baseTime;
  }

  public final void setBaseTime(long baseTime) {
    this.baseTime = baseTime;
  }

  @SuppressLint({"NotifyDataSetChanged"})
  public final void setExpanded(boolean expanded) {
    this.expanded = expanded;
    // A full refresh is needed because the item count itself changes between capped and uncapped.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // Collapsed, at most 6 rows are shown.
    return this.expanded ? super.getItemCount() : Math.min(6, super.getItemCount());
  }

  @Override
  public void bindItem(Item15daysListBinding itemBinding, FifteenDaysBean fifteenDaysBean, int position) {
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(fifteenDaysBean, "item");
    // Row 0 is dimmed; the else branch resets alpha on reused views.
    if (position == 0) {
      itemBinding.getRoot().setAlpha(0.6f);
    } else {
      itemBinding.getRoot().setAlpha(1f);
    }
    // The time string must hold a plain long, or Long.parseLong throws NumberFormatException.
    itemBinding.date.setText(AppHelpers.formatMonthDay(Long.parseLong(fifteenDaysBean.getTime())));
    itemBinding.week.setText(AppHelpers.relativeDayName(Long.parseLong(fifteenDaysBean.getTime()), this.baseTime));
    itemBinding.weatherIcon.setImageResource(AppHelpers.skyconIconAndName(fifteenDaysBean.getDaySkycon()).getFirst());
    itemBinding.weatherDesc.setText(fifteenDaysBean.getSkyconName());
    StringBuilder tempText = new StringBuilder();
    tempText.append(fifteenDaysBean.getNightTemp());
    // Full-width tilde. Example: night 18 and day 26 give "18～26" plus the temp_unit string.
    tempText.append("～");
    tempText.append(fifteenDaysBean.getDayTemp());
    Resources resources = getContext().getResources();
    tempText.append(resources == null ? null : resources.getString(R.string.temp_unit));
    itemBinding.temp.setText(tempText);
    // airAqi must parse as an int; the pair holds a text color resource first and a background
    // resource second.
    Pair<Integer, Integer> colorPair = AppHelpers.aqiColorAndBackground(Integer.parseInt(fifteenDaysBean.getAirAqi()));
    Resources airResources = getContext().getResources();
    if (airResources != null) {
      itemBinding.airQuality.setTextColor(airResources.getColor(colorPair.getFirst()));
    }
    itemBinding.airQuality.setBackgroundResource(colorPair.getSecond());
    // A separate lookup with the same AQI; the badge text is the pair's second element.
    Pair<Integer, String> labelPair = AppHelpers.aqiIconAndName(Integer.parseInt(fifteenDaysBean.getAirAqi()));
    itemBinding.airQuality.setText(labelPair.getSecond());
  }
}
