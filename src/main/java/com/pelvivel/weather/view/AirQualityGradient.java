/*
 * Loads six air-quality colors from resources and pairs them with six evenly spaced stops from 0
 * to 1, one stop for each color in the same order.
 */
package com.pelvivel.weather.view;

import android.content.Context;

import com.zhuoyue.weather.zytq.app.R;

public class AirQualityGradient {
    public float[] stops;
    public float[] stopsRef;
    public int[] colors;
    public int[] colorsRef;

    public AirQualityGradient(Context context) {
        colors = new int[]{
            context.getResources().getColor(R.color.air_quality_you),
            context.getResources().getColor(R.color.air_quality_liang),
            context.getResources().getColor(R.color.air_quality_light_pollution),
            context.getResources().getColor(R.color.air_quality_moderate_pollution),
            context.getResources().getColor(R.color.air_quality_severe_pollution),
            context.getResources().getColor(R.color.air_quality_serious_pollution)
        };
        stops = new float[]{0.0f, 0.2f, 0.4f, 0.6f, 0.8f, 1.0f};
        // colorsRef and stopsRef point to the same arrays as colors and stops, so a change to an
        // element through either field shows in both.
        colorsRef = colors;
        stopsRef = stops;
    }
}
