/*
 * Opens SettingActivity when its view is clicked, letting a click through only when more than 300
 * ms have passed since the time AppHelpers stores for that view, or when the view is Checkable.
 */
package com.pelvivel.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.ui.setting.SettingActivity;

//设置界面点击事件（入口）
public final class SettingClickListener implements View.OnClickListener {

    final View target;
    /**
     * Used only to reach the hosting activity once a click is accepted.
     */
    final WeatherMainFragment fragment;

    public SettingClickListener(View view, long interval, WeatherMainFragment weatherMainFragment) {
        target = view;
        fragment = weatherMainFragment;
    }

    @Override
    public final void onClick(final View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks less than 300 ms after the value AppHelpers.getLastClickTime returns for target are ignored unless the
        // target is Checkable.
        if (currentTimeMillis - AppHelpers.getLastClickTime(target) > 300L || target instanceof Checkable) {
            AppHelpers.setLastClickTime(target, currentTimeMillis);
            ImageView imageView = (ImageView) target;
            // getActivity returns null when the fragment is not attached, and a click then starts
            // nothing instead of failing.
            Context context = fragment.getActivity();
            if (context != null) {
                // An explicit Intent that names SettingActivity and is started from the activity
                // Context.
                Intent intent = new Intent(context, SettingActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
