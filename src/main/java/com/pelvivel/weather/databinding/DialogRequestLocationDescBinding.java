/*
 * Inflates dialog_request_location_desc and binds typed references to its text labels and toolbar
 * under a ConstraintLayout root. inflate walks the required ids in constructor order and throws a
 * NullPointerException naming the first one absent, so an instance only ever exists with all of
 * those children found.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

public final class DialogRequestLocationDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbar;

  private DialogRequestLocationDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull TextView desc, @NonNull TextView refuse, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView title, @NonNull View toolbar) {
    this.rootView = rootView;
    this.agree = agree;
    this.refuse = refuse;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestLocationDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, which is what the
    // casts below expect; parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.dialog_request_location_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView agree = root.findViewById(R.id.agree);
      if (agree == null) {
        id = R.id.agree;
        break missingId;
      }

      // A missing desc stops lookup here, so a layout lacking both desc and toolbar is reported as
      // missing desc.
      TextView desc = root.findViewById(R.id.desc);
      if (desc == null) {
        id = R.id.desc;
        break missingId;
      }

      TextView refuse = root.findViewById(R.id.refuse);
      if (refuse == null) {
        id = R.id.refuse;
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) root;

      TextView title = root.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      View toolbar = root.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The first and fifth arguments are the same root, cast to ConstraintLayout once more.
      return new DialogRequestLocationDescBinding((ConstraintLayout) root, agree, desc, refuse,
          rootLayout, title, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
