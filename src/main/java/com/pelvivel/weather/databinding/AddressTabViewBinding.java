/*
 * Builds a tab view from the address tab layout and binds its background image and label, the only
 * two views it requires. The parent argument is never used for inflation, so any root it returns
 * is created detached and the caller must add it to a container itself.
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

public final class AddressTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabBackground;

  @NonNull
  public final TextView tabText;

  private AddressTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabBackground, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabBackground = tabBackground;
    this.tabText = tabText;
  }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressTabViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because null is passed instead of parent, the root element's layout attributes are not
    // turned into layout parameters here.
    View root = inflater.inflate(R.layout.address_tab_view, null, false);
    // Attaching to a parent is not supported here and fails with a NullPointerException.
    if (attachToParent) {
      throw null;
    }

    int id;
    // A break leaves id set to the lookup that failed; for example, a layout without tab_text
    // reaches the throw below with id equal to R.id.tab_text.
    missingId: {
      id = R.id.tab_bg;
      ImageView tabBackground = root.findViewById(id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = root.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new AddressTabViewBinding((ConstraintLayout) root, tabBackground, tabText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
