/*
 * Builds the monitoring-station map screen, which has a LinearLayout root. inflate creates it
 * without a parent and looks up seven child views in a fixed order, throwing a
 * NullPointerException naming the first missing id. The back, location and refresh buttons, the
 * map view and the pull-to-refresh container become non-null public final fields. The title and
 * toolbar are checked but not stored.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhuoyue.weather.zytq.app.R;

/**
 * 监测站地图
 */
public final class AqiStationMapBinding implements ViewBinding {
    /**
     * Root returned by getRoot. inflate's cast requires a LinearLayout root element.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView backButton;

    @NonNull public final ImageView locationButton;

    /**
     * AMap map view found under map_view. The binding makes no calls on it beyond that lookup.
     */
    @NonNull public final MapView mapView;

    @NonNull public final ImageView refreshButton;

    @NonNull public final SmartRefreshLayout smartRefresh;

    /**
     * Receives all seven looked-up views in lookup order. title and toolbar are accepted but not
     * assigned.
     */
    private AqiStationMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull ImageView locationButton, @NonNull MapView mapView,
            @NonNull ImageView refreshButton, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.locationButton = locationButton;
        this.mapView = mapView;
        this.refreshButton = refreshButton;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AqiStationMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root stays detached and its layout_* attributes
        // produce no LayoutParams here.
        View rootView = inflater.inflate(R.layout.activity_aqi_station_map, null, false);
        int id;
        missingId: {
            id = R.id.back_btn;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.location;
            ImageView locationButton = rootView.findViewById(id);
            if (locationButton == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refreshButton = rootView.findViewById(id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar must be a ConstraintLayout. The checked assignment throws
            // ClassCastException for any other class, before the null test runs.
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new AqiStationMapBinding((LinearLayout) rootView, backButton, locationButton,
                    mapView, refreshButton, smartRefresh, title, toolbar);
        }
        // Error path. For example, if map_view is absent, back_btn and location were found, and
        // the message names map_view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
