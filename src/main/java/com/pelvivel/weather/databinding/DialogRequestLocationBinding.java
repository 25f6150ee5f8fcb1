/*
 * Inflates dialog_request_location, verifies that each child the constructor takes is present and
 * of the expected type, and keeps typed references to the agree and refuse labels, the description
 * text and the toolbar view. Lookup stops at the first missing id, whose full resource name goes
 * into a NullPointerException. Once inflate returns, every public field is non-null.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

public final class DialogRequestLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final View toolbar;

  private DialogRequestLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull TextView desc, @NonNull TextView refuse, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView title, @NonNull View toolbar, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.agree = agree;
    this.desc = desc;
    this.refuse = refuse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_location, parent, false);
    // parent must be non-null whenever attachToParent is true.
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

      // Lookups run in argument order and stop at the first missing view: if both desc and top_icon are
      // missing, only desc is reported.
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

      // The root is cast here, between the refuse and title lookups, so a layout whose top element
      // is not a ConstraintLayout throws ClassCastException before title, toolbar or top_icon are
      // checked; rootLayout and rootView end up as the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      TextView title = root.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Typed as plain View, so any widget with id toolbar passes, whereas the TextView and
      // ImageView lookups throw ClassCastException when the id sits on a view of another class.
      View toolbar = root.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      ImageView topIcon = root.findViewById(R.id.top_icon);
      if (topIcon == null) {
        id = R.id.top_icon;
        break missingId;
      }

      return new DialogRequestLocationBinding((ConstraintLayout) root, agree, desc, refuse, rootLayout,
          title, toolbar, topIcon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
