/*
 * Returns the ViewModelStore of the fragment's hosting activity when invoked, so view models kept
 * there are shared with that activity; requireActivity throws while the fragment is detached.
 */
package com.pelvivel.weather.ui.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

    final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
