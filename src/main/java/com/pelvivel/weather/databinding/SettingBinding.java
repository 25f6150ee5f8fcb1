/*
 * Inflates the settings activity layout with no parent and binds the back button and six text
 * entries: about us, feedback, privacy policy, privacy setting, user agreement and version. Ten
 * ids are looked up in a fixed order, and the first one missing stops the search with a
 * NullPointerException naming it. The notification frame, privacy container and toolbar must be
 * present but are not kept. Besides the ConstraintLayout root, only seven views are reachable
 * through the binding.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView privacySetting;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView version;

  /**
   * Of the eleven arguments, flNotification, llPrivacy and toolbar are dropped; the other eight
   * are stored unchanged.
   */
  private SettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNotification,
      @NonNull ImageView backButton, @NonNull LinearLayout llPrivacy, @NonNull FrameLayout toolbar,
      @NonNull TextView aboutUs, @NonNull TextView feedback, @NonNull TextView privacyPolicy,
      @NonNull TextView privacySetting, @NonNull TextView userAgreement,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.aboutUs = aboutUs;
    this.feedback = feedback;
    this.privacyPolicy = privacyPolicy;
    this.privacySetting = privacySetting;
    this.userAgreement = userAgreement;
    this.version = version;
  }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's XML layout attributes are not turned into layout
    // parameters at this point.
    View root = inflater.inflate(R.layout.activity_setting, null, false);

    int id;
    // If fl_notification is missing, the very first check breaks with id still equal to
    // R.id.fl_notification, and none of the other nine ids are examined.
    missingId: {
      id = R.id.fl_notification;
      FrameLayout flNotification = root.findViewById(id);
      if (flNotification == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = root.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = root.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_aboutus;
      TextView aboutUs = root.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView feedback = root.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView privacyPolicy = root.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      TextView privacySetting = root.findViewById(id);
      if (privacySetting == null) {
        break missingId;
      }

      // The field userAgreement is bound to the id tv_user_agreen; because the names differ,
      // search for that id when editing the layout.
      id = R.id.tv_user_agreen;
      TextView userAgreement = root.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView version = root.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Arguments are positional in constructor order; six of them are TextView, so a reordering
      // would still compile and swap bound views.
      return new SettingBinding((ConstraintLayout) root, flNotification, backButton, llPrivacy,
          toolbar, aboutUs, feedback, privacyPolicy, privacySetting, userAgreement, version);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
