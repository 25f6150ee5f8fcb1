/*
 * Inflates the weather-alert activity layout without a parent and resolves five required child
 * views by id. The first id it cannot find is named in a NullPointerException. The constructor is
 * private, so instances come only from the static inflate method. The toolbar must exist but is
 * not stored, so only the back button, tabs, position text and pager are exposed alongside the
 * root.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.weather.view.MarqueeTextView;
import com.google.android.material.tabs.TabLayout;
import com.zhuoyue.weather.zytq.app.R;

public final class ActivityWeatherAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MarqueeTextView positionText;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWeatherAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout toolbar,
      @NonNull MarqueeTextView positionText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.positionText = positionText;
    this.viewPager = viewPager;
  }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes are not turned into layout
    // parameters during this inflate; whoever attaches the root later supplies them.
    View root = inflater.inflate(R.layout.activity_weather_alert, null, false);

    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block reports exactly the first missing view and never checks later
    // ids.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = root.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tabLayout = root.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_position;
      MarqueeTextView positionText = root.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = root.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityWeatherAlertBinding((ConstraintLayout) root, backButton, tabLayout, toolbar,
          positionText, viewPager);
    }
    // getResourceName gives the full package:type/entry name, so a missing tablayout is reported
    // by its id entry rather than a bare integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
