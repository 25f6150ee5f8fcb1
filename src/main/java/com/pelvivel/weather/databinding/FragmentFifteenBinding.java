/*
 * Inflates the fragment_fifteen layout and gives typed references to its root and its 21 child
 * views. inflate inflates the layout without attaching it, adds it to parent only on request, then
 * looks up each required child by id in a fixed order. The first lookup that returns null leaves
 * the labeled block, and a NullPointerException naming that id's resource is thrown. The private
 * constructor is reached only after every lookup has succeeded, so a built binding holds no null
 * view. getRoot hands back the inflated NestedScrollView.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

/**
 * Binding for fragment_fifteen, one day of the 15-day tab. The header is a ConstraintLayout,
 * because its click listener casts it to one.
 */
public final class FragmentFifteenBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast to NestedScrollView in inflate and exposed only through
     * getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout headerView;

    /**
     * Every public view field is final and set once by the constructor, and each points to a view
     * inside rootView's tree.
     */
    @NonNull
    public final LinearLayout hoursContainer;

    @NonNull
    public final ImageView ivAirLevel;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final TextView tvAirLevel;

    @NonNull
    public final TextView tvAirSuggestion;

    @NonNull
    public final TextView tvAqi;

    @NonNull
    public final TextView tvHumidity;

    @NonNull
    public final TextView tvPrecipitation;

    @NonNull
    public final TextView tvPressure;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final TextView tvSuggestion;

    @NonNull
    public final TextView tvSunrise;

    @NonNull
    public final TextView tvSunset;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvUltraviolet;

    @NonNull
    public final TextView tvVisibility;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final TextView tvWindDirection;

    @NonNull
    public final TextView tvWindLevel;

    /**
     * Private, so the only way to get an instance is through inflate. Twenty of the parameters
     * share the types ImageView and TextView, so swapping two arguments in the call at the end of
     * inflate would still compile but bind the wrong views.
     */
    private FragmentFifteenBinding(@NonNull NestedScrollView rootView,
                                   @NonNull ConstraintLayout headerView,
                                   @NonNull LinearLayout hoursContainer,
                                   @NonNull ImageView ivAirLevel,
                                   @NonNull ImageView ivArrow,
                                   @NonNull ImageView ivWeather,
                                   @NonNull TextView tvAirLevel,
                                   @NonNull TextView tvAirSuggestion,
                                   @NonNull TextView tvAqi,
                                   @NonNull TextView tvHumidity,
                                   @NonNull TextView tvPrecipitation,
                                   @NonNull TextView tvPressure,
                                   @NonNull TextView tvPublishTime,
                                   @NonNull TextView tvSuggestion,
                                   @NonNull TextView tvSunrise,
                                   @NonNull TextView tvSunset,
                                   @NonNull TextView tvTemperature,
                                   @NonNull TextView tvUltraviolet,
                                   @NonNull TextView tvVisibility,
                                   @NonNull TextView tvWeather,
                                   @NonNull TextView tvWindDirection,
                                   @NonNull TextView tvWindLevel) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.hoursContainer = hoursContainer;
        this.ivAirLevel = ivAirLevel;
        this.ivArrow = ivArrow;
        this.ivWeather = ivWeather;
        this.tvAirLevel = tvAirLevel;
        this.tvAirSuggestion = tvAirSuggestion;
        this.tvAqi = tvAqi;
        this.tvHumidity = tvHumidity;
        this.tvPrecipitation = tvPrecipitation;
        this.tvPressure = tvPressure;
        this.tvPublishTime = tvPublishTime;
        this.tvSuggestion = tvSuggestion;
        this.tvSunrise = tvSunrise;
        this.tvSunset = tvSunset;
        this.tvTemperature = tvTemperature;
        this.tvUltraviolet = tvUltraviolet;
        this.tvVisibility = tvVisibility;
        this.tvWeather = tvWeather;
        this.tvWindDirection = tvWindDirection;
        this.tvWindLevel = tvWindLevel;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type NestedScrollView, so callers get
     * the scroll view without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise the addView call below
     * dereferences it. The result always has every field set; a missing view ends in an exception,
     * never in a null return.
     */
    @NonNull
    public static FragmentFifteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent set to false lets the inflater build LayoutParams of
        // the parent's type from the root's layout_ attributes, while the returned view stays the
        // layout's own root and not parent.
        View rootView = inflater.inflate(R.layout.fragment_fifteen, parent, false);
        // Attaching happens only after inflation, so the lookups below search the same subtree
        // either way. If one of them fails, the view stays attached to parent even though the
        // method throws.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Leaves the block with the id of the first missing view.
        int id;
        // A break from anywhere inside skips the return at the end of the block and falls through
        // to the exception code after it.
        missingId: {
            // findViewById searches rootView and its descendants. Because the lookups run in this
            // fixed order, only the first absent id is reported: if both tv_aqi and tv_sunset were
            // missing, the break at tv_aqi leaves id set to tv_aqi, and tv_sunset is never
            // checked.
            id = R.id.header_view;
            ConstraintLayout headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.hours_container;
            LinearLayout hoursContainer = rootView.findViewById(id);
            if (hoursContainer == null) {
                break missingId;
            }

            id = R.id.iv_air_level;
            ImageView ivAirLevel = rootView.findViewById(id);
            if (ivAirLevel == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_weather;
            ImageView ivWeather = rootView.findViewById(id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.tv_air_level;
            TextView tvAirLevel = rootView.findViewById(id);
            if (tvAirLevel == null) {
                break missingId;
            }

            id = R.id.tv_air_suggestion;
            TextView tvAirSuggestion = rootView.findViewById(id);
            if (tvAirSuggestion == null) {
                break missingId;
            }

            id = R.id.tv_aqi;
            TextView tvAqi = rootView.findViewById(id);
            if (tvAqi == null) {
                break missingId;
            }

            id = R.id.tv_humidity;
            TextView tvHumidity = rootView.findViewById(id);
            if (tvHumidity == null) {
                break missingId;
            }

            id = R.id.tv_precipitation;
            TextView tvPrecipitation = rootView.findViewById(id);
            if (tvPrecipitation == null) {
                break missingId;
            }

            id = R.id.tv_pressure;
            TextView tvPressure = rootView.findViewById(id);
            if (tvPressure == null) {
                break missingId;
            }

            id = R.id.tv_publish_time;
            TextView tvPublishTime = rootView.findViewById(id);
            if (tvPublishTime == null) {
                break missingId;
            }

            id = R.id.tv_suggestion;
            TextView tvSuggestion = rootView.findViewById(id);
            if (tvSuggestion == null) {
                break missingId;
            }

            id = R.id.tv_sunrise;
            TextView tvSunrise = rootView.findViewById(id);
            if (tvSunrise == null) {
                break missingId;
            }

            id = R.id.tv_sunset;
            TextView tvSunset = rootView.findViewById(id);
            if (tvSunset == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_ultraviolet;
            TextView tvUltraviolet = rootView.findViewById(id);
            if (tvUltraviolet == null) {
                break missingId;
            }

            id = R.id.tv_visibility;
            TextView tvVisibility = rootView.findViewById(id);
            if (tvVisibility == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = rootView.findViewById(id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.tv_wind_direction;
            TextView tvWindDirection = rootView.findViewById(id);
            if (tvWindDirection == null) {
                break missingId;
            }

            id = R.id.tv_wind_level;
            TextView tvWindLevel = rootView.findViewById(id);
            if (tvWindLevel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // NestedScrollView. The arguments must follow the constructor's parameter order
            // exactly.
            return new FragmentFifteenBinding((NestedScrollView) rootView, headerView, hoursContainer, ivAirLevel, ivArrow, ivWeather, tvAirLevel, tvAirSuggestion, tvAqi, tvHumidity, tvPrecipitation, tvPressure, tvPublishTime, tvSuggestion, tvSunrise, tvSunset, tvTemperature, tvUltraviolet, tvVisibility, tvWeather, tvWindDirection, tvWindLevel);
        }
        // getResourceName returns the full name in the package:type/entry form, so the message
        // shows the layout's id name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built with concat, so the text is the fixed prefix directly followed by
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
