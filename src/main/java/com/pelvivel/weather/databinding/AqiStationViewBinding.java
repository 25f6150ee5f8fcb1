/*
 * Inflates a layout whose root is itself a TextView, so the binding's root and its text field are
 * the same object and no id lookups are needed.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

import java.util.Objects;

public final class AqiStationViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private AqiStationViewBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }


  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiStationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent is used only to build layout parameters for the root; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.aqi_station_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");
    // Throws ClassCastException if the layout root is not a TextView.
    TextView text = (TextView) root;

    return new AqiStationViewBinding((TextView) root, text);
  }
}
