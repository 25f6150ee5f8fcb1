/*
 * Splits onResume into three hooks: onFirstResume runs once per fragment instance,
 * onFirstResumeAfterView runs once after each newly created view, and onEveryResume runs on every
 * resume. onResume is final, so subclasses use these hooks instead.
 */
package com.pelvivel.weather.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 懒加载一次的Fragment
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean firstLoadDone;

    private boolean viewLoadDone;

    @Override
    public final void onResume() {
        super.onResume();
        if (!firstLoadDone) {
            onFirstResume();
            firstLoadDone = true;
        }
        if (!viewLoadDone) {
            onFirstResumeAfterView();
            viewLoadDone = true;
        }
        onEveryResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the flag here means a recreated view triggers onFirstResumeAfterView again on
        // its next resume.
        viewLoadDone = false;
    }

    public void onEveryResume() {
    }
}
