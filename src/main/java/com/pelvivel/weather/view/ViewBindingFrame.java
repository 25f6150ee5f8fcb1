/*
 * Inflates an Item15DaysAirQualityBinding layout into this frame once, at construction, and hands
 * out that same binding so callers can reach its views.
 */
package com.pelvivel.weather.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelvivel.weather.databinding.Item15DaysAirQualityBinding;

public class ViewBindingFrame extends FrameLayout {

    private Item15DaysAirQualityBinding binding;

    public ViewBindingFrame(Context context) {
        super(context, null, 0, 0);
        // Passing this frame with attachToRoot true adds the inflated views as children of the
        // frame.
        binding = Item15DaysAirQualityBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public Item15DaysAirQualityBinding getBinding() {
        return binding;
    }
}
