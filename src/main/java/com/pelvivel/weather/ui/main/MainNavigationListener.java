package com.pelvivel.weather.ui.main;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Keeps the MainActivity it was built with; it defines no methods of its own.
 */
public final /* synthetic */ class MainNavigationListener implements NavigationBarView.b {
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
