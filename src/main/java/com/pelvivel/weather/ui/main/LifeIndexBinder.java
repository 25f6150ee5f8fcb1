/*
 * Success handler of the life-index stream. It gives each LifeIndexBean a display name and icon
 * chosen by its key, then hands the list to the adapter. Each key selects the same position in the
 * fragment's parallel name and icon lists, so dryingIndex takes position 2 of both. A bean with an
 * unknown key keeps its current name and icon but still reaches the adapter. The beans are changed
 * in place.
 */
package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.data.bean.LifeIndexBean;
import com.pelvivel.weather.adapter.LifeIndexDelegate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class LifeIndexBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final HomeDetailFragment fragment;

    @Override
    public Object invoke(Object value) {
        // A null stream value arrives as an empty ArrayList, which leaves the adapter with no
        // items.
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "it");
        HomeDetailFragment host = this.fragment;
        // map each index key to its display name and icon
        for (LifeIndexBean indexBean : (List<LifeIndexBean>) it) {
            // A switch on a String calls hashCode on it, so a bean whose name is null throws
            // NullPointerException.
            switch (indexBean.getName()) {
                case "carWashingIndex":
                    indexBean.setShowName(host.getIndexNames().get(5));
                    indexBean.setIcon(host.getIconResIds().get(5));
                    continue;
                case "dressingIndex":
                    indexBean.setShowName(host.getIndexNames().get(4));
                    indexBean.setIcon(host.getIconResIds().get(4));
                    continue;
                case "moodIndex":
                    indexBean.setShowName(host.getIndexNames().get(3));
                    indexBean.setIcon(host.getIconResIds().get(3));
                    continue;
                case "dryingIndex":
                    indexBean.setShowName(host.getIndexNames().get(2));
                    indexBean.setIcon(host.getIconResIds().get(2));
                    continue;
                case "ultravioletIndex":
                    indexBean.setShowName(host.getIndexNames().get(1));
                    indexBean.setIcon(host.getIconResIds().get(1));
                    continue;
                case "makeUpIndex":
                    indexBean.setShowName(host.getIndexNames().get(0));
                    indexBean.setIcon(host.getIconResIds().get(0));
                    continue;
                // Unknown keys are left untouched.
                default:
                    continue;
            }
        }

        LifeIndexDelegate adapter = HomeDetailFragment.getAdapter(this.fragment);
        // The same list instance that was passed in goes to replaceItems.
        adapter.replaceItems(it);
        return kotlin.Unit.INSTANCE;
    }

    LifeIndexBinder(HomeDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
