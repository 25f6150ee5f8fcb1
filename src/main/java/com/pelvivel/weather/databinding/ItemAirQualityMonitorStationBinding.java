/*
 * Binds one row of the monitoring-station list, with a ConstraintLayout root. inflate creates the
 * row against an optional parent, optionally attaches it, and then looks up five child views in
 * order. The views are the background, the station value, the grade badge, the distance and the
 * station name. All five are kept as non-null public final fields. A missing id throws a
 * NullPointerException that names it.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.pelvivel.weather.view.NoSpaceTextView;
import com.zhuoyue.weather.zytq.app.R;

/**
 * 监测站详情列表
 */
public final class ItemAirQualityMonitorStationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final NoSpaceTextView stationApi;

    @NonNull
    public final RadiusTextView aqiGrade;

    @NonNull
    public final NoSpaceTextView distance;

    @NonNull
    public final NoSpaceTextView stationName;

    /**
     * Stores every child view passed in. Unlike several other bindings here, nothing that inflate
     * checks is discarded.
     */
    private ItemAirQualityMonitorStationBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull View background,
                                         @NonNull NoSpaceTextView stationApi,
                                         @NonNull RadiusTextView aqiGrade,
                                         @NonNull NoSpaceTextView distance,
                                         @NonNull NoSpaceTextView stationName) {
        this.rootView = rootView;
        this.background = background;
        this.stationApi = stationApi;
        this.aqiGrade = aqiGrade;
        this.distance = distance;
        this.stationName = stationName;
    }

    /**
     * Declared to return View even though the stored root is a ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAirQualityMonitorStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so LayoutParams come from the parent's type
        // while attaching stays under the flag below.
        View rootView = inflater.inflate(R.layout.item_air_quality_monitor_station, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws. The row is
        // attached before any child lookup runs.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId:
        {
            id = R.id.bg;
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.station_api;
            NoSpaceTextView stationApi = rootView.findViewById(id);
            if (stationApi == null) {
                break missingId;
            }

            // RadiusTextView is assigned through a checked cast, so a view of another class here
            // throws ClassCastException.
            id = R.id.station_aqi_grade;
            RadiusTextView aqiGrade = rootView.findViewById(id);
            if (aqiGrade == null) {
                break missingId;
            }

            id = R.id.station_distance;
            NoSpaceTextView distance = rootView.findViewById(id);

            // Declared before the branch so the return can use it. Definite assignment holds
            // because the only path that skips the assignment in the else branch breaks out of the
            // block.
            NoSpaceTextView stationName;

            // Same rule as the other lookups, written as if/else: a null distance breaks, and
            // otherwise station_name is looked up next.
            if (distance == null) {
                break missingId;
            } else {
                id = R.id.station_name;
                stationName = rootView.findViewById(id);
                if (stationName == null) {
                    break missingId;
                }
            }
            return new ItemAirQualityMonitorStationBinding((ConstraintLayout) rootView, bg, stationApi
                    , aqiGrade, distance, stationName);
        }
        // Error path. id holds whichever of the five ids was tried last, so the message names that
        // one.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
