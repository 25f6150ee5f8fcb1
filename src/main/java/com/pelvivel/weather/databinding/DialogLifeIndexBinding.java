/*
 * Inflates the life-index dialog layout, optionally adds it to the parent, and binds eight views:
 * an icon, a line, a title, a toolbar and four texts for position, temperature, suggestion and
 * tv_known. Each id is looked up in a fixed order, and the first absent one ends the search and is
 * named in a NullPointerException. A layout with several missing ids therefore reports only the
 * earliest. The root is cast to ConstraintLayout without a lookup and passed to the constructor as
 * both rootView and rootLayout.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class DialogLifeIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvKnown;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeatherSuggest;

  /**
   * Of the two references to the root, only rootView is stored; every other argument becomes a
   * public field.
   */
  private DialogLifeIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View line, @NonNull ConstraintLayout rootLayout, @NonNull TextView title,
      @NonNull View toolbar, @NonNull TextView tvKnown, @NonNull TextView tvPosition,
      @NonNull TextView tvTemp, @NonNull TextView tvWeatherSuggest) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.title = title;
    this.toolbar = toolbar;
    this.tvKnown = tvKnown;
    this.tvPosition = tvPosition;
    this.tvTemp = tvTemp;
    this.tvWeatherSuggest = tvWeatherSuggest;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent is used only to build layout parameters for the root. The
    // addView below does the real attach, before any lookup can fail.
    View root = inflater.inflate(R.layout.dialog_life_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = root.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = root.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This cast is not backed by an id check, so a root element of another type throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) root;
      id = R.id.title;
      TextView title = root.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_known;
      TextView tvKnown = root.findViewById(id);
      if (tvKnown == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = root.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = root.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      // Checked last: if tv_temp and tv_weather_suggest are both missing, the message names
      // tv_temp, because the break at that earlier check skips this one.
      id = R.id.tv_weather_suggest;
      TextView tvWeatherSuggest = root.findViewById(id);
      if (tvWeatherSuggest == null) {
        break missingId;
      }

      return new DialogLifeIndexBinding((ConstraintLayout) root, ivIcon, line, rootLayout, title,
          toolbar, tvKnown, tvPosition, tvTemp, tvWeatherSuggest);
    }
    // The resources come from the inflated root, so the name is resolved against the same
    // resources the layout was read from.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
