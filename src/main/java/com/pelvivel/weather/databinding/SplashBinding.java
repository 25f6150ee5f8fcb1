/*
 * Inflates the splash activity layout with no parent, checks that the app icon, app label, app
 * name, guideline space and toolbar all exist, and keeps only the toolbar as a public field. The
 * first missing id, in that order, is named in a NullPointerException. All other views are
 * reachable only through getRoot.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View toolbar;

  /**
   * appIcon, appLabel, appName and guideline are received after their presence has been verified,
   * but only toolbar is assigned.
   */
  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appLabel, @NonNull TextView appName, @NonNull Space guideline,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_splash, null, false);

    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = root.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_label;
      TextView appLabel = root.findViewById(id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = root.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The found view is cast to Space, so a guideline of any other view class throws
      // ClassCastException rather than failing the null check.
      Space guideline = root.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a different root element type throws
      // ClassCastException after all five lookups have passed.
      return new SplashBinding((ConstraintLayout) root, appIcon, appLabel, appName, guideline,
          toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
