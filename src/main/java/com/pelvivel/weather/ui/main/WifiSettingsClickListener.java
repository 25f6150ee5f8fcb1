/*
 * Opens the system Wi-Fi settings screen when its view is clicked, letting a click through only
 * when more than 300 ms have passed since the time AppHelpers stores for that view, or when the
 * view is Checkable.
 */
package com.pelvivel.weather.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.app.AppHelpers;
import androidx.fragment.app.Fragment;

//Wifi 设置点击事件（入口）
public final class WifiSettingsClickListener implements View.OnClickListener {

    final View target;
    final Fragment fragment;

    public WifiSettingsClickListener(View view,long interval, Fragment mainFragment) {
        target = view;
        fragment = mainFragment;
    }

    @Override
    public final void onClick(final View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks less than 300 ms after the value AppHelpers.getLastClickTime returns for target are ignored unless the
        // target is Checkable.
        if (currentTimeMillis - AppHelpers.getLastClickTime(target) > 300L || target instanceof Checkable) {
            AppHelpers.setLastClickTime(target, currentTimeMillis);
            TextView textView = (TextView) target;
            // Settings.ACTION_WIFI_SETTINGS is an implicit action that the system resolves to its
            // Wi-Fi screen, and starting it through the fragment uses the fragment's host.
            Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
            fragment.startActivity(intent);
        }
    }
}
