/*
 * Lazy initializer for the 15-day list fragment. HomeDetailFragment's Lazy calls it once, and
 * INSTANCE holds no state.
 */
package com.pelvivel.weather.ui.main;

final class ListFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final com.pelvivel.weather.ui.main.ListFragmentFactory INSTANCE = new com.pelvivel.weather.ui.main.ListFragmentFactory();

    @Override
    public Object invoke() {
        return new Forecast15DaysFragment();
    }

    ListFragmentFactory() {
        super(0);
    }
}
