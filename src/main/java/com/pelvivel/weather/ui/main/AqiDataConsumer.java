/*
 * Handles a current-AQI result, a Pair of an AirQualityIndexBean and a detail list. It hides the
 * error container and updates the header from the bean's aqi. It shows the publish time, formatted
 * as hour and minute into the publish string. It then replaces the items of the detail adapter.
 */
package com.pelvivel.weather.ui.main;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.AppHelpers;

import com.pelvivel.weather.data.bean.AirQualityIndexBean;
import com.pelvivel.weather.data.bean.Pair;
import com.zhuoyue.weather.zytq.app.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AqiDataConsumer extends Lambda implements Function1 {

  public Object invoke(Object value) {
    this.invoke((Pair)value);
    return Unit.INSTANCE;
  }

  public final void invoke(Pair it) {
    ConstraintLayout errorContainer = AirQualityFragment.getBinding(this.fragment).netErrorContainer;
    AppHelpers.gone(errorContainer);
    AirQualityFragment.updateAqiViews(this.fragment, ((AirQualityIndexBean)it.getFirst()).getAqi());
    TextView createTimeView = AirQualityFragment.getBinding(this.fragment).weatherCreateTime;
    String publish = this.fragment.getResources().getString(R.string.publish);
    // The publish string is a format with one argument, filled with the formatted pubTime.
    String format = String.format(publish, Arrays.copyOf(new Object[]{AppHelpers.formatHourMinute(((AirQualityIndexBean)it.getFirst()).getPubTime())}, 1));
    createTimeView.setText(format);
    // The second half of the pair replaces the items of the detail list wholesale.
    AirQualityFragment.getAqiAdapter(this.fragment).replaceItems((List)it.getSecond());
  }

   AqiDataConsumer(AirQualityFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  final AirQualityFragment fragment;
}
