/*
 * Opens the allergy health dialog over an AirQualityFragment when the view is tapped. The tapped
 * view, the fragment and a suggestion that may be null are stored at construction. onClick keeps a
 * per-view last click time in AppHelpers to filter quick repeats. It then fills the dialog from
 * the suggestion's desc and detail and shows it with the fragment's child FragmentManager.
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

public final class AllergySuggestionClickListener implements View.OnClickListener {
    final View clickedView;
    final AirQualityFragment fragment;
    final HealthSuggestionBean suggestion;

    public AllergySuggestionClickListener(View view, long interval, AirQualityFragment airQualityFragment, HealthSuggestionBean healthSuggestionBean) {
        this.clickedView = view;
        this.fragment = airQualityFragment;
        this.suggestion = healthSuggestionBean;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks within 300 ms unless the view is checkable
        if (currentTimeMillis - AppHelpers.getLastClickTime(clickedView) > 300 || (clickedView instanceof Checkable)) {
            // The new time is saved before the dialog opens, so a tap 250 ms after the last
            // accepted one fails the above-300 test and does nothing.
            AppHelpers.setLastClickTime(clickedView, currentTimeMillis);
            String title = fragment.getString(R.string.allergy);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.allergy)");
            String content = "";
            String desc;
            // A null suggestion or null desc yields an empty description; a null detail leaves
            // content as the empty string.
            if (suggestion == null || (desc = suggestion.getDesc()) == null) {
                desc = "";
            }
            String detail;
            if (suggestion != null && (detail = suggestion.getDetail()) != null) {
                content = detail;
            }
            BaseBindingFragment dialog = HealthDialogFragment.newInstance(title, desc, R.drawable.icon_allergy, content);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The tag is the current millisecond count as text, so dialogs shown in different
            // milliseconds get distinct tags.
            dialog.showAllowingStateLoss(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }
}
