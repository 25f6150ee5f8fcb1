/*
 * Lazy initializer for the 15-day trend fragment. HomeDetailFragment's Lazy calls it once, and
 * INSTANCE holds no state.
 */
package com.pelvivel.weather.ui.main;

final class TrendFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final com.pelvivel.weather.ui.main.TrendFragmentFactory INSTANCE = new com.pelvivel.weather.ui.main.TrendFragmentFactory();

    @Override
    public Object invoke() {
        return new ForecastChartFragment();
    }

    TrendFragmentFactory() {
        super(0);
    }
}
