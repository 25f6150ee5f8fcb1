/*
 * Inflates the web view activity layout without a parent and binds its back button and title,
 * after checking that a ConstraintLayout toolbar is also present. The ids back_btn, title and
 * toolbar are checked in that order, and a missing one raises a NullPointerException naming it.
 * The root is a LinearLayout, which getRoot returns.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  /**
   * toolbar is received but not stored.
   */
  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
  }


  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_web_view, null, false);

    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = root.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = root.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Because the lookup is typed as ConstraintLayout, a toolbar of any other class throws
      // ClassCastException instead of failing the null check.
      ConstraintLayout toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException after all lookups have succeeded.
      return new WebViewBinding((LinearLayout) root, backButton, title, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
