/*
 * Inflates the fragment_detail_address layout and exposes its views as typed fields, so callers
 * never call findViewById themselves. The static inflate method is the only way to get an
 * instance. It inflates the layout, attaches it to the parent if asked, then checks each required
 * ID in a fixed order. The first absent view raises a NullPointerException naming that ID;
 * otherwise the private constructor stores the views.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

public final class DetailAddressBinding implements ViewBinding {
    /**
     * Must stay a ConstraintLayout to match the cast in inflate; a layout with another root type
     * fails there with ClassCastException.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView backspace;

    @NonNull public final View bg;

    @NonNull public final TextView location;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final TextView selectLocation;

    @NonNull public final Group selectLocationGroup;

    /**
     * Private, so an instance exists only after inflate found every view, which keeps each stored
     * field non-null.
     */
    private DetailAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backspace,
            @NonNull View bg, @NonNull TextView location, @NonNull TextView locationLabel,
            @NonNull RecyclerView recyclerView, @NonNull TextView relocation,
            @NonNull TextView selectLocation, @NonNull Group selectLocationGroup,
            @NonNull ImageView selectLocationLabel) {
        this.rootView = rootView;
        this.backspace = backspace;
        this.bg = bg;
        this.location = location;
        this.recyclerView = recyclerView;
        this.selectLocation = selectLocation;
        this.selectLocationGroup = selectLocationGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static DetailAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result as the layout's own root; with true, LayoutInflater would
        // return parent instead, breaking the cast and lookups below.
        View rootView = inflater.inflate(R.layout.fragment_detail_address, parent, false);
        if (attachToParent) {
            // Added before any lookup, so on failure the inflated view is still in parent when the
            // exception propagates.
            parent.addView(rootView);
        }
        // Each lookup sets id first, so a missing view can be named in the exception.
        int id;
        // If both backspace and bg are absent, only backspace is reported, because it is checked
        // first and break skips the rest.
        missingId: {
            id = R.id.backspace;
            TextView backspace = rootView.findViewById(id);
            if (backspace == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = R.id.location_label;
            TextView locationLabel = rootView.findViewById(id);
            if (locationLabel == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relocation;
            TextView relocation = rootView.findViewById(id);
            if (relocation == null) {
                break missingId;
            }

            id = R.id.select_location;
            TextView selectLocation = rootView.findViewById(id);
            if (selectLocation == null) {
                break missingId;
            }

            id = R.id.select_location_group;
            Group selectLocationGroup = rootView.findViewById(id);
            if (selectLocationGroup == null) {
                break missingId;
            }

            id = R.id.select_location_label;
            ImageView selectLocationLabel = rootView.findViewById(id);
            if (selectLocationLabel == null) {
                break missingId;
            }

            return new DetailAddressBinding((ConstraintLayout) rootView, backspace, bg, location,
                    locationLabel, recyclerView, relocation, selectLocation, selectLocationGroup,
                    selectLocationLabel);
        }
        // getResourceName gives the package:type/entry form, so a missing bg yields a message
        // ending in ":id/bg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
