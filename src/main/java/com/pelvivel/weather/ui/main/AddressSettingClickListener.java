package com.pelvivel.weather.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.ui.address.AddressSettingActivity;

//城市管理点击事件（入口）
public final class AddressSettingClickListener implements View.OnClickListener {

    final View target;
    final WeatherMainFragment fragment;

    public AddressSettingClickListener(View view, long interval, WeatherMainFragment mainFragment) {
        target = view;
        fragment = mainFragment;
    }

    @Override
    public final void onClick(final View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // This acts only when more than 300 ms have passed since the value AppHelpers.getLastClickTime returns for
        // target, or always for a Checkable target. The current time is then passed to AppHelpers.setLastClickTime.
        if (currentTimeMillis - AppHelpers.getLastClickTime(target) > 300L || target instanceof Checkable) {
            AppHelpers.setLastClickTime(target, currentTimeMillis);
            Context context = fragment.requireContext();
            // requireContext throws if the fragment is not attached.
            AddressSettingActivity.start(context);
        }
    }
}
