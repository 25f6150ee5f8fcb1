/*
 * Inflates fragment_15days_trend and exposes its single custom WeatherView alongside the
 * ConstraintLayout root. inflate is the only path to the constructor, and it fails fast when
 * temp_view is absent, so tempView is never null after construction.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.weather.view.WeatherView;
import com.zhuoyue.weather.zytq.app.R;

public final class Days15TrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeatherView tempView;

  private Days15TrendBinding(@NonNull ConstraintLayout rootView, @NonNull WeatherView tempView) {
    this.rootView = rootView;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Days15TrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_15days_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById infers WeatherView here, so a view with id temp_view of some other class
      // throws ClassCastException rather than reaching the null check.
      WeatherView tempView = root.findViewById(R.id.temp_view);
      if (tempView == null) {
        id = R.id.temp_view;
        break missingId;
      }

      return new Days15TrendBinding((ConstraintLayout) root, tempView);
    }
    // getResourceName gives the full package:id/temp_view form, which is what the exception
    // message reports.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
