package com.pelvivel.weather.ui.air;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on each loading state of the station list. It leaves the refresh layout untouched unless
 * the isRefreshing() check passes.
 */
final class RefreshStopAction extends Lambda implements Function0 {
    final AqiStationMapActivity activity;

    @Override
    public Object invoke() {
        if(AqiStationMapActivity.bindingOf(activity).smartRefresh.isRefreshing()) {
            AqiStationMapActivity.bindingOf(activity).smartRefresh.finishRefresh();
        }
        return Unit.INSTANCE;
    }

    RefreshStopAction(AqiStationMapActivity activity) {
        super(0);
        this.activity = activity;
    }

}
