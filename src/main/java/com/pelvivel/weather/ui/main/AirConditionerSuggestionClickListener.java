/*
 * Opens the air-conditioner health dialog over an AirQualityFragment when the view is tapped. The
 * constructor keeps the tapped view, the fragment and a suggestion that may be null. onClick
 * checks the time against the last click time AppHelpers keeps for that view, then records the new
 * time. It turns the suggestion's desc and detail into dialog text and shows the dialog through
 * the fragment's child FragmentManager.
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

public final class AirConditionerSuggestionClickListener implements View.OnClickListener {
    final View clickedView;
    final AirQualityFragment fragment;
    final HealthSuggestionBean suggestion;

    public AirConditionerSuggestionClickListener(View view, long interval, AirQualityFragment airQualityFragment, HealthSuggestionBean healthSuggestionBean) {
        this.clickedView = view;
        this.fragment = airQualityFragment;
        this.suggestion = healthSuggestionBean;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks within 300 ms unless the view is checkable
        if (currentTimeMillis - AppHelpers.getLastClickTime(clickedView) > 300 || (clickedView instanceof Checkable)) {
            // The time is recorded before the dialog opens, so a fast second tap is dropped: taps
            // at 1000 ms and 1200 ms differ by 200, which is not above 300.
            AppHelpers.setLastClickTime(clickedView, currentTimeMillis);
            String title = fragment.getString(R.string.air_conditioner);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.air_conditioner)");
            String content = "";
            String desc;
            // A null suggestion and a null desc both give an empty description; a missing detail
            // leaves content empty in the same way.
            if (suggestion == null || (desc = suggestion.getDesc()) == null) {
                desc = "";
            }
            String detail;
            if (suggestion != null && (detail = suggestion.getDetail()) != null) {
                content = detail;
            }
            BaseBindingFragment dialog = HealthDialogFragment.newInstance(title, desc, R.drawable.icon_air_conditioner, content);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The tag is the current time as text, so dialogs opened in different milliseconds get
            // different tags.
            dialog.showAllowingStateLoss(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }
}
