package com.pelvivel.weather.ui.main;

/**
 * Creates a new ForecastChartFragment on every call; the shared INSTANCE holds no state.
 */
final class TrendFragmentFactory extends kotlin.p.c.l implements kotlin.p.b.a {
    public static final com.pelvivel.weather.ui.main.TrendFragmentFactory INSTANCE = new com.pelvivel.weather.ui.main.TrendFragmentFactory();

    @Override
    public Object c() {
        return new ForecastChartFragment();
    }

    TrendFragmentFactory() {
        super(0);
    }
}
