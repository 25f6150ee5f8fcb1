/*
 * Singleton initializer for the city list adapter; each invoke builds a new AddCityDelegate with
 * false passed to its constructor, and the lazy field calls it once.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.adapter.AddCityDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CityAdapterFactory extends Lambda implements Function0 {
    public static final CityAdapterFactory INSTANCE;

    @Override
    public Object invoke() {
        return new AddCityDelegate(false);
    }

    static {
        INSTANCE = new CityAdapterFactory();
    }

    CityAdapterFactory() {
        super(0);
    }
}
