/*
 * Binds one weather-alert item with a ConstraintLayout root. inflate creates it against an
 * optional parent, optionally attaches it, and looks up four children in order: the level icon, a
 * divider view, the description and the level text. All four are kept as non-null public final
 * fields. The first missing id throws a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

/**
 * 预警item
 */
@SuppressWarnings("ALL")
public final class WeatherAlertBinding implements ViewBinding {
    /**
     * Root returned by getRoot. inflate's cast requires a ConstraintLayout root element.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView levelIcon;

    @NonNull public final View line;

    @NonNull public final TextView description;

    @NonNull public final TextView level;

    private WeatherAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView levelIcon,
            @NonNull View line, @NonNull TextView description, @NonNull TextView level) {
        this.rootView = rootView;
        this.levelIcon = levelIcon;
        this.line = line;
        this.description = description;
        this.level = level;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root's LayoutParams match that parent, and attaches only
        // through the flag below.
        View rootView = inflater.inflate(R.layout.item_weather_alert, parent, false);
        // parent must be non-null when attachToParent is true. The item is attached before the
        // lookups, so a later failure leaves it in parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.iv_level;
            ImageView levelIcon = rootView.findViewById(id);
            if (levelIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView level = rootView.findViewById(id);
            if (level == null) {
                break missingId;
            }

            return new WeatherAlertBinding((ConstraintLayout) rootView, levelIcon, line, description,
                    level);
        }
        // Error path. For example, a layout lacking tv_des passes the iv_level and line lookups
        // first, and the message names tv_des.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
