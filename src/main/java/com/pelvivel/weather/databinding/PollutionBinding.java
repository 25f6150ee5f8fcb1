/*
 * Inflates the pollution activity layout with no parent and binds fourteen views: the back button,
 * the title, a ruler view, two top views and nine pollution text views. The concentration texts
 * are named light, moderate, serious, severe, Liang and You. Seventeen ids are resolved in a fixed
 * order, and the first missing one stops the search and is named in a NullPointerException.
 * bottom_bg, toolbar and toolbar_bg must be present but are not stored, so callers cannot reach
 * them through this binding.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvivel.weather.view.RulerView;
import com.zhuoyue.weather.zytq.app.R;

public final class PollutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView pollutionHealthEffects;

  @NonNull
  public final TextView pollutionLiangConcentration;

  @NonNull
  public final TextView pollutionLightConcentration;

  @NonNull
  public final TextView pollutionModerateConcentration;

  @NonNull
  public final TextView pollutionSeriousConcentration;

  @NonNull
  public final TextView pollutionSevereConcentration;

  @NonNull
  public final TextView pollutionSource;

  @NonNull
  public final TextView pollutionStandard;

  @NonNull
  public final TextView pollutionYouConcentration;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView title;

  /**
   * topBg and topLabel are declared as plain View, so they accept whatever widget carries those
   * ids in the layout.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final View topLabel;

  /**
   * bottomBg, toolbar and toolbarBg are received but not assigned to any field; all the other
   * arguments are stored unchanged.
   */
  private PollutionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout bottomBg, @NonNull TextView pollutionHealthEffects,
      @NonNull TextView pollutionLiangConcentration, @NonNull TextView pollutionLightConcentration,
      @NonNull TextView pollutionModerateConcentration,
      @NonNull TextView pollutionSeriousConcentration,
      @NonNull TextView pollutionSevereConcentration, @NonNull TextView pollutionSource,
      @NonNull TextView pollutionStandard, @NonNull TextView pollutionYouConcentration,
      @NonNull RulerView rulerView, @NonNull TextView title, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout toolbarBg, @NonNull View topBg, @NonNull View topLabel) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pollutionHealthEffects = pollutionHealthEffects;
    this.pollutionLiangConcentration = pollutionLiangConcentration;
    this.pollutionLightConcentration = pollutionLightConcentration;
    this.pollutionModerateConcentration = pollutionModerateConcentration;
    this.pollutionSeriousConcentration = pollutionSeriousConcentration;
    this.pollutionSevereConcentration = pollutionSevereConcentration;
    this.pollutionSource = pollutionSource;
    this.pollutionStandard = pollutionStandard;
    this.pollutionYouConcentration = pollutionYouConcentration;
    this.rulerView = rulerView;
    this.title = title;
    this.topBg = topBg;
    this.topLabel = topLabel;
  }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not converted into layout
    // parameters during this inflate.
    View root = inflater.inflate(R.layout.activity_pollution, null, false);

    int id;
    // Breaking out of this block keeps id at the failed lookup; for example, if top_bg is absent,
    // every earlier lookup has passed, id equals R.id.top_bg, and top_label is never checked.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = root.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      LinearLayout bottomBg = root.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.pollution_health_effects;
      TextView pollutionHealthEffects = root.findViewById(id);
      if (pollutionHealthEffects == null) {
        break missingId;
      }

      id = R.id.pollution_liang_concentration;
      TextView pollutionLiangConcentration = root.findViewById(id);
      if (pollutionLiangConcentration == null) {
        break missingId;
      }

      id = R.id.pollution_light_concentration;
      TextView pollutionLightConcentration = root.findViewById(id);
      if (pollutionLightConcentration == null) {
        break missingId;
      }

      id = R.id.pollution_moderate_concentration;
      TextView pollutionModerateConcentration = root.findViewById(id);
      if (pollutionModerateConcentration == null) {
        break missingId;
      }

      id = R.id.pollution_serious_concentration;
      TextView pollutionSeriousConcentration = root.findViewById(id);
      if (pollutionSeriousConcentration == null) {
        break missingId;
      }

      id = R.id.pollution_severe_concentration;
      TextView pollutionSevereConcentration = root.findViewById(id);
      if (pollutionSevereConcentration == null) {
        break missingId;
      }

      id = R.id.pollution_source;
      TextView pollutionSource = root.findViewById(id);
      if (pollutionSource == null) {
        break missingId;
      }

      id = R.id.pollution_standard;
      TextView pollutionStandard = root.findViewById(id);
      if (pollutionStandard == null) {
        break missingId;
      }

      id = R.id.pollution_you_concentration;
      TextView pollutionYouConcentration = root.findViewById(id);
      if (pollutionYouConcentration == null) {
        break missingId;
      }

      id = R.id.ruler_view;
      // The assignment casts the found view to RulerView, so a view with this id of any other
      // class throws ClassCastException instead of failing the null check.
      RulerView rulerView = root.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = root.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bg;
      RelativeLayout toolbarBg = root.findViewById(id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = root.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_label;
      View topLabel = root.findViewById(id);
      if (topLabel == null) {
        break missingId;
      }

      // Arguments are positional in the constructor's order; most are TextView, so swapping two of
      // them would still compile and bind the wrong views.
      return new PollutionBinding((ConstraintLayout) root, backBtn, bottomBg,
          pollutionHealthEffects, pollutionLiangConcentration, pollutionLightConcentration,
          pollutionModerateConcentration, pollutionSeriousConcentration,
          pollutionSevereConcentration, pollutionSource, pollutionStandard,
          pollutionYouConcentration, rulerView, title, toolbar, toolbarBg, topBg, topLabel);
    }
    // The message is built from getResourceName, so it shows the entry name of the failed id
    // rather than its integer value.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
