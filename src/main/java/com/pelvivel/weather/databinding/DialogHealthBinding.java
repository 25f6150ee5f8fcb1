/*
 * Inflates the health dialog layout, optionally attaches it to a parent, and binds seven views:
 * the content, title and title_desc texts, the top image, a line, a toolbar and the tv_known text.
 * Lookups run in a fixed order and stop at the first id not found, which is reported by resource
 * name in a NullPointerException. The root is cast directly to ConstraintLayout and handed to the
 * constructor twice.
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

public final class DialogHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvKnown;

  /**
   * rootLayout is the same object as rootView; it is accepted but not kept as a field.
   */
  private DialogHealthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivTop, @NonNull View line, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView title, @NonNull TextView titleDesc, @NonNull View toolbar,
      @NonNull TextView tvKnown) {
    this.rootView = rootView;
    this.content = content;
    this.ivTop = ivTop;
    this.line = line;
    this.title = title;
    this.titleDesc = titleDesc;
    this.toolbar = toolbar;
    this.tvKnown = tvKnown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_health, parent, false);
    // Attaching happens before the id checks, so if an id is missing the parent already holds the
    // new root when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      id = R.id.content;
      TextView content = root.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = root.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line;
      // line and toolbar are looked up as plain View, so their widget type in the layout can
      // change without touching this binding.
      View line = root.findViewById(id);
      if (line == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) root;
      id = R.id.title;
      TextView title = root.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_desc;
      TextView titleDesc = root.findViewById(id);
      if (titleDesc == null) {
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

      return new DialogHealthBinding((ConstraintLayout) root, content, ivTop, line, rootLayout,
          title, titleDesc, toolbar, tvKnown);
    }
    // Reached only through a break, with id naming the failed lookup; for example, a layout
    // lacking title_desc yields a message ending in that id entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
