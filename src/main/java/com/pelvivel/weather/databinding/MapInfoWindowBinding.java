/*
 * Builds the map info-window layout with no parent and checks its one required child, the
 * station-name text. If that view is missing, a NullPointerException naming the id is thrown.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

public final class MapInfoWindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView stationName;

    private MapInfoWindowBinding(@NonNull FrameLayout rootView
            , @NonNull TextView stationName) {
        this.rootView = rootView;
        this.stationName = stationName;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root stays detached and gets no LayoutParams
        // from its layout_* attributes.
        final View rootView = inflater.inflate(R.layout.layout_map_info_window, null, false);

        // With only one child, a plain null check replaces the labelled block. A null result
        // throws with station_name's full resource name.
        int id = R.id.station_name;
        final TextView stationName = rootView.findViewById(id);
        if (stationName == null) {
            final String missingId = rootView.getResources()
                    .getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a FrameLayout root element, or ClassCastException is thrown.
        return new MapInfoWindowBinding((FrameLayout) rootView, stationName);
    }
}
