/*
 * Inflates the fragment_15days_list layout and wraps it in typed references to its
 * ConstraintLayout root, an expand frame with its text label, and a RecyclerView. An instance can
 * only come from the static inflate, which resolves each child by id in a fixed order and throws
 * on the first one absent, so every public field is non-null once built. getRoot hands the root
 * back to whoever hosts the layout.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

public final class Days15ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flExpand;

  @NonNull
  public final RecyclerView rv15days;

  @NonNull
  public final TextView tvExpand;

  private Days15ListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flExpand,
      @NonNull RecyclerView rv15days, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.flExpand = flExpand;
    this.rv15days = rv15days;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Days15ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, which
    // the ConstraintLayout cast further down depends on; parent still supplies matching layout
    // params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_15days_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      FrameLayout flExpand = root.findViewById(R.id.fl_expand);
      if (flExpand == null) {
        id = R.id.fl_expand;
        break missingId;
      }

      RecyclerView rv15days = root.findViewById(R.id.rv_15days);
      if (rv15days == null) {
        id = R.id.rv_15days;
        break missingId;
      }

      TextView tvExpand = root.findViewById(R.id.tv_expand);
      if (tvExpand == null) {
        id = R.id.tv_expand;
        break missingId;
      }

      return new Days15ListBinding((ConstraintLayout) root, flExpand, rv15days, tvExpand);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
