/*
 * Builds the air-quality screen layout, which has a ConstraintLayout root. inflate creates it with
 * no parent and checks eleven child ids in order. The first one missing throws a
 * NullPointerException that names it. Only the back button and the bottom_bg, label, top_bg and
 * top_label views survive as public final fields. The description, explanation, grade-standard and
 * toolbar views are verified but then dropped.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.weather.view.NoSpaceTextView;
import com.zhuoyue.weather.zytq.app.R;

/**
 * Exposes the back button and four plain View children. Every id looked up in inflate has to
 * exist, whether or not it ends up as a field.
 */
public final class AirQualityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final View bottomBackground;

    @NonNull
    public final View label;

    @NonNull
    public final View topBackground;

    @NonNull
    public final View topLabel;

    /**
     * Parameter order matches the lookups in inflate. Six of the eleven child views are only
     * passed in and never assigned to a field.
     */
    private AirQualityBinding(@NonNull ConstraintLayout rootView,
                              @NonNull TextView aqiDesc,
                              @NonNull TextView explain, @NonNull NoSpaceTextView aqiGradeStandard
            , @NonNull LinearLayout aqiGradeStandardDesc,
                              @NonNull ImageView backButton, @NonNull View bottomBackground,
                              @NonNull View label,
                              @NonNull RelativeLayout toolbar, @NonNull RelativeLayout toolbarBg,
                              @NonNull View topBackground, @NonNull View topLabel) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomBackground = bottomBackground;
        this.label = label;
        this.topBackground = topBackground;
        this.topLabel = topLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and attachToRoot false leave the root detached, with no LayoutParams
        // derived from its layout_* attributes.
        View rootView = inflater.inflate(R.layout.activity_air_quality, null, false);
        int id;
        // Labelled block: any null lookup breaks here with id set to the failing id, which the
        // code after the block turns into the exception message.
        missingId:
        {
            id = R.id.aqi_desc;
            TextView aqiDesc = rootView.findViewById(id);
            if (aqiDesc == null) {
                break missingId;
            }

            id = R.id.aqi_explain;
            TextView explain = rootView.findViewById(id);
            if (explain == null) {
                break missingId;
            }

            id = R.id.aqi_grade_standard;
            // Assigning the generic findViewById result to NoSpaceTextView inserts a checked cast.
            // A view of another class under this id throws ClassCastException instead of taking
            // the missing-id path.
            NoSpaceTextView aqiGradeStandard = rootView.findViewById(id);
            if (aqiGradeStandard == null) {
                break missingId;
            }

            id = R.id.aqi_grade_standard_desc;
            LinearLayout aqiGradeStandardDesc = rootView.findViewById(id);
            if (aqiGradeStandardDesc == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottom_bg;
            View bottomBackground = rootView.findViewById(id);
            if (bottomBackground == null) {
                break missingId;
            }

            id = R.id.label;
            View label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // Typed as RelativeLayout, so the toolbar element in this layout must be a
            // RelativeLayout or its subclass. The same checked cast applies.
            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_bg;
            RelativeLayout toolbarBg = rootView.findViewById(id);
            if (toolbarBg == null) {
                break missingId;
            }

            id = R.id.top_bg;
            View topBackground = rootView.findViewById(id);
            if (topBackground == null) {
                break missingId;
            }

            id = R.id.top_label;
            View topLabel = rootView.findViewById(id);
            if (topLabel == null) {
                break missingId;
            }

            return new AirQualityBinding((ConstraintLayout) rootView, aqiDesc, explain,
                    aqiGradeStandard, aqiGradeStandardDesc, backButton, bottomBackground, label,
                    toolbar, toolbarBg, topBackground, topLabel);
        }
        // Error path after a break. If top_label is the missing view, all ten earlier lookups
        // succeeded and the message names top_label's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
