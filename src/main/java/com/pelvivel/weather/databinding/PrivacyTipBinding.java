/*
 * Inflates dialog_privacy_tip and binds typed references to its agree and refuse labels and its
 * toolbar under a ConstraintLayout root. Before building the instance, inflate confirms that every
 * child the constructor takes is present, privacy text and title included, and otherwise throws a
 * NullPointerException that names the first absent id.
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

public final class PrivacyTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final View toolbar;

  private PrivacyTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull TextView privacyDesc, @NonNull TextView refuse, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView title, @NonNull View toolbar) {
    this.rootView = rootView;
    this.agree = agree;
    this.refuse = refuse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is dialog_privacy_tip; inflating unattached and then attaching by hand
    // keeps root as the layout's own top view, not parent.
    View root = inflater.inflate(R.layout.dialog_privacy_tip, parent, false);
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

      // privacy_desc is checked second, so with both privacy_desc and title absent the exception
      // names privacy_desc.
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

      // rootLayout is the same object as root, cast before the title and toolbar lookups, so a
      // non-ConstraintLayout top element throws ClassCastException ahead of those checks.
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

      return new PrivacyTipBinding((ConstraintLayout) root, agree, privacyDesc, refuse,
          rootLayout, title, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
