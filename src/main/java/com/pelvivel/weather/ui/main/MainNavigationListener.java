/*
 * Keeps the given MainActivity in a final field and declares no methods of its own.
 */
package com.pelvivel.weather.ui.main;

public final /* synthetic */ class MainNavigationListener {
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
