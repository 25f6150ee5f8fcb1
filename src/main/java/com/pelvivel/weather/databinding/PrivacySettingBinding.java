/*
 * Inflates the privacy-setting activity layout without a parent and binds an ad switch, two
 * location-state texts and the back button. Five ids are checked in a fixed order, and the first
 * missing one is reported by name in a NullPointerException. The toolbar must exist but is not
 * stored. The root is expected to be a LinearLayout, and getRoot returns it with that type.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zhuoyue.weather.zytq.app.R;

public final class PrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial adSwitch;

  @NonNull
  public final TextView gpsLocationState;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView netLocationState;

  /**
   * toolbar is received but not kept in any field.
   */
  private PrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial adSwitch,
      @NonNull TextView gpsLocationState, @NonNull ImageView backButton,
      @NonNull TextView netLocationState, @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.adSwitch = adSwitch;
    this.gpsLocationState = gpsLocationState;
    this.backButton = backButton;
    this.netLocationState = netLocationState;
  }


  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_privacy_setting, null, false);

    int id;
    missingId: {
      id = R.id.ad_switch;
      // The found view is cast to SwitchMaterial, so a view with this id of another class throws
      // ClassCastException rather than reaching the null check.
      SwitchMaterial adSwitch = root.findViewById(id);
      if (adSwitch == null) {
        break missingId;
      }

      id = R.id.gps_location_state;
      TextView gpsLocationState = root.findViewById(id);
      if (gpsLocationState == null) {
        break missingId;
      }

      // findViewById searches only this inflated tree, so an iv_back id reused in other layouts
      // cannot be picked up here.
      id = R.id.iv_back;
      ImageView backButton = root.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.net_location_state;
      TextView netLocationState = root.findViewById(id);
      if (netLocationState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is changed to another
      // container type.
      return new PrivacySettingBinding((LinearLayout) root, adSwitch, gpsLocationState, backButton,
          netLocationState, toolbar);
    }
    // Reached only via a break, so id is the first id whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
