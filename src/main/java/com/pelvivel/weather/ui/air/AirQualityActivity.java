/*
 * Shows the air quality detail screen: it sets the lazily inflated AirQualityBinding root as
 * content, sets up the system bars and finishes the screen from a debounced back button.
 */
package com.pelvivel.weather.ui.air;

import android.os.Bundle;
import android.view.View;

import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.pelvivel.weather.databinding.AirQualityBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 空气质量详情页面
 */
@UseImmersionBar
public final class AirQualityActivity extends BaseActivity {

    /**
     * Inflated on the first getValue() in onCreate, once the activity is attached and its layout
     * inflater can be used.
     */
    private final Lazy binding = LazyKt.lazy(new BindingInitializer(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(((AirQualityBinding) binding.getValue()).getRoot());
        //初始化布局，系统栏
        androidx.core.app.AppHelpers.initImmersionBar(this, true);

        View backButton = ((AirQualityBinding) binding.getValue()).backButton;
        backButton.setOnClickListener(new FinishClickListener(backButton, 300L, this));
    }

}
