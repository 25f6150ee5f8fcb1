/*
 * Supplies the activity's ViewModelStore to ViewModelLazy, so the view model is kept in, and
 * reused from, the store tied to this activity.
 */
package com.pelvivel.weather.ui.air;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public Object invoke() {
        return activity.getViewModelStore();
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
