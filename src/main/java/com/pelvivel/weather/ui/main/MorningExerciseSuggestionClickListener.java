/*
 * Opens the morning-exercise health dialog over an AirQualityFragment when the view is tapped. The
 * constructor stores the tapped view, the fragment and a suggestion that may be null. onClick lets
 * a tap through only if more than 300 ms have passed since the view's last recorded click, or if
 * the view is Checkable. It then records the time, builds title, description and content, and
 * shows the dialog through the fragment's child FragmentManager.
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

public final /* synthetic */ class MorningExerciseSuggestionClickListener implements View.OnClickListener {
    final /* synthetic */ View clickedView;
    final /* synthetic */ AirQualityFragment fragment;
    final /* synthetic */ HealthSuggestionBean suggestion;

    public /* synthetic */ MorningExerciseSuggestionClickListener(View view, long interval, AirQualityFragment airQualityFragment, HealthSuggestionBean healthSuggestionBean) {
        this.clickedView = view;
        this.fragment = airQualityFragment;
        this.suggestion = healthSuggestionBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fields are final, so copying them into locals gives the same values as reading the
        // fields directly.
        View clickedView = this.clickedView;
        AirQualityFragment fragment = this.fragment;
        HealthSuggestionBean healthSuggestionBean = this.suggestion;
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks within 300 ms unless the view is checkable
        if (currentTimeMillis - AppHelpers.getLastClickTime(clickedView) > 300 || (clickedView instanceof Checkable)) {
            // This stored time is what the next tap on the same view is measured against; for
            // example, 1500 ms after 1000 ms is accepted (gap 500), but 1100 ms would not be.
            AppHelpers.setLastClickTime(clickedView, currentTimeMillis);
            String title = fragment.getString(R.string.morning_exercises);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.morning_exercises)");
            String content = "";
            String desc;
            // If either the suggestion or its desc is null the description is empty; detail
            // likewise falls back to the empty content.
            if (healthSuggestionBean == null || (desc = healthSuggestionBean.getDesc()) == null) {
                desc = "";
            }
            String detail;
            if (healthSuggestionBean != null && (detail = healthSuggestionBean.getDetail()) != null) {
                content = detail;
            }
            BaseBindingFragment newInstance = HealthDialogFragment.newInstance(title, desc, R.drawable.icon_morning_exercises, content);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // Tagging with the current time as text keeps dialogs opened in different milliseconds
            // under separate tags.
            newInstance.showAllowingStateLoss(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }
}
