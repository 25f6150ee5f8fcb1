/*
 * Binds a tab item showing a date and a weekday inside a ConstraintLayout. inflate creates it
 * against an optional parent, optionally attaches it, and looks up both text views in order. A
 * missing one throws a NullPointerException that names its id.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

/**
 * Keeps the root and both text views as non-null fields. getRoot returns the root typed as
 * ConstraintLayout.
 */
@SuppressWarnings("ALL")
public final class TabFifteenDaysBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView date;

    @NonNull public final TextView week;

    private TabFifteenDaysBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
            @NonNull TextView week) {
        this.rootView = rootView;
        this.date = date;
        this.week = week;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabFifteenDaysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so LayoutParams follow the parent's type.
        View rootView = inflater.inflate(R.layout.item_tab_fifteendays, parent, false);
        // parent must be non-null when attachToParent is true. The item is attached before the two
        // lookups run.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.tv_time_date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.tv_time_week;
            TextView week = rootView.findViewById(id);
            if (week == null) {
                break missingId;
            }

            return new TabFifteenDaysBinding((ConstraintLayout) rootView, date, week);
        }
        // Error path. id is tv_time_date if the first lookup failed, and tv_time_week otherwise.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
