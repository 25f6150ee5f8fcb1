/*
 * Opens the air-quality health dialog over an AirQualityFragment when the view is tapped. The
 * tapped view, the fragment and a suggestion that may be null are fixed at construction. Each
 * accepted click stores its time against the view through AppHelpers. It then builds the dialog
 * text from the suggestion and shows the dialog through the fragment's child FragmentManager.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;
import android.widget.Checkable;

import androidx.core.app.AppHelpers;
import androidx.fragment.app.FragmentManager;

import com.pelvivel.weather.base.BaseBindingFragment;
import com.pelvivel.weather.data.bean.HealthSuggestionBean;
import com.zhuoyue.weather.zytq.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class AirQualitySuggestionClickListener implements View.OnClickListener {
    final View clickedView;
    final AirQualityFragment fragment;
    final HealthSuggestionBean suggestion;

    public AirQualitySuggestionClickListener(View view, long interval, AirQualityFragment airQualityFragment, HealthSuggestionBean healthSuggestionBean) {
        this.clickedView = view;
        this.fragment = airQualityFragment;
        this.suggestion = healthSuggestionBean;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks within 300 ms unless the view is checkable
        if (currentTimeMillis - AppHelpers.getLastClickTime(clickedView) > 300 || (clickedView instanceof Checkable)) {
            // Storing the time first is what drops fast repeats: a tap at 2000 ms after one at
            // 1900 ms has a gap of 100, not above 300, so it is ignored.
            AppHelpers.setLastClickTime(clickedView, currentTimeMillis);
            String title = fragment.getString(R.string.air_quality);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.air_quality)");
            String content = "";
            String desc;
            // When the suggestion or its desc is null the description becomes empty; detail falls
            // back to an empty content string the same way.
            if (suggestion == null || (desc = suggestion.getDesc()) == null) {
                desc = "";
            }
            String detail;
            if (suggestion != null && (detail = suggestion.getDetail()) != null) {
                content = detail;
            }
            BaseBindingFragment dialog = HealthDialogFragment.newInstance(title, desc, R.drawable.icon_air_quality_rule, content);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // Tagging with the current time means dialogs opened in different milliseconds do not
            // share a tag.
            dialog.showAllowingStateLoss(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }
}
