/*
 * Shows the location loading dialog. It supplies the shared InflaterReference as its binding
 * inflater, and once its view exists it sets up the immersion bar and makes itself non-cancelable.
 */
package com.pelvivel.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseDialogFragment;
import com.pelvivel.weather.databinding.DialogLocationLoadingBinding;

import kotlin.jvm.functions.Function3;

public final class LoadingDialogFragment extends BaseDialogFragment<DialogLocationLoadingBinding> {
    private final Function3<LayoutInflater, ViewGroup, Boolean, DialogLocationLoadingBinding> inflater = InflaterReference.instance;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppHelpers.initImmersionBar(this);
        // Back press and outside taps cannot close it, so it stays up until MainActivity dismisses
        // it on a location change.
        setCancelable(false);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogLocationLoadingBinding> getBindingInflater() {
        return inflater;
    }
}
