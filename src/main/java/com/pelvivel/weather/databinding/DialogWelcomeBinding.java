/*
 * Inflates dialog_welcome and binds typed references to its agree and refuse labels, privacy text
 * and toolbar under a ConstraintLayout root. inflate checks every child the constructor takes,
 * including a NestedScrollView and a title, in a fixed order. It throws on the first one not
 * found, so a constructed instance always has all of them present.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

public final class DialogWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView privacyDesc;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final View toolbar;

  private DialogWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull TextView privacyDesc, @NonNull TextView refuse, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView title, @NonNull View toolbar) {
    this.rootView = rootView;
    this.agree = agree;
    this.privacyDesc = privacyDesc;
    this.refuse = refuse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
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

      TextView privacyDesc = root.findViewById(R.id.privacy_desc);
      if (privacyDesc == null) {
        id = R.id.privacy_desc;
        break missingId;
      }

      TextView refuse = root.findViewById(R.id.refuse);
      if (refuse == null) {
        id = R.id.refuse;
        break missingId;
      }

      // The cast sits before the scrollView lookup, so a non-ConstraintLayout root throws
      // ClassCastException before scrollView, title or toolbar are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      // The lookup infers NestedScrollView, so a view with id scrollView of any other class, such
      // as a plain ScrollView, throws ClassCastException instead of being reported as missing.
      NestedScrollView scrollView = root.findViewById(R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }

      TextView title = root.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // toolbar is declared as View, so the lookup accepts any widget class carrying that id.
      View toolbar = root.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new DialogWelcomeBinding((ConstraintLayout) root, agree, privacyDesc, refuse, rootLayout,
          scrollView, title, toolbar);
    }
    // Reports only the first missing view in lookup order: with privacy_desc and title missing,
    // privacy_desc is named.
    String missingId = root.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by the package:id/name form
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
