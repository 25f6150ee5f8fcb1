/*
 * Returns the fragment it was built with. HomeDetailFragment uses it as the owner producer for its
 * view-model store and factory.
 */
package com.pelvivel.weather.ui.main;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
