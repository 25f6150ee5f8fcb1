/*
 * Inflates the exit dialog layout, optionally adds it to the given parent, and binds the exit and
 * give-up text views plus the toolbar. Five ids are checked in a fixed order, and the first one
 * missing raises a NullPointerException naming it. The root is cast rather than looked up by id,
 * and it is passed to the constructor twice, as rootView and as rootLayout.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

/**
 * Holds the views of dialog_exit. ad_container and title must be present but are not kept.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView giveUp;

  @NonNull
  public final View toolbar;

  /**
   * rootView and rootLayout receive the same object from inflate; only rootView is stored.
   */
  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView exit, @NonNull TextView giveUp, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView title, @NonNull View toolbar) {
    this.rootView = rootView;
    this.exit = exit;
    this.giveUp = giveUp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // While attach is false, the parent supplies layout parameters for the root. The explicit
    // addView below runs before any id check, so a root that fails a lookup is already in parent
    // when the exception is thrown.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = root.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = root.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.give_up;
      TextView giveUp = root.findViewById(id);
      if (giveUp == null) {
        break missingId;
      }

      // There is no lookup or null check for the root: this cast throws ClassCastException if the
      // dialog's root element is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) root;
      id = R.id.title;
      TextView title = root.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View, so any widget kind carrying the toolbar id satisfies this lookup.
      View toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogExitBinding((ConstraintLayout) root, adContainer, exit, giveUp, rootLayout,
          title, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
