/*
 * Inflates the fragment_air_quality layout into a FrameLayout root and exposes its air-quality,
 * map, suggestion and network-error views as typed public fields. The static inflate method is the
 * only factory. It inflates the layout, attaches it to the parent if asked, then checks 53 view
 * IDs one at a time in alphabetical ID order. It stops at the first absent view with a
 * NullPointerException that names its ID. Only when every lookup succeeds does it pass the root
 * and the found views to the private constructor, which stores the exposed ones as final fields
 * for callers to read directly.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.pelvivel.weather.view.AirQualityProgressView;
import com.pelvivel.weather.view.NoSpaceTextView;
import com.pelvivel.weather.view.SingleLineChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhuoyue.weather.zytq.app.R;

/**
 * Holds view references only: it creates no views and keeps no state beyond what the constructor
 * assigns once.
 */
public final class FragmentAirQualityBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because inflate casts the layout's root to FrameLayout. Changing the
     * root element's type in the layout means changing this field and that cast together.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * Every public field is final and filled from a non-null lookup, so it refers to the same view
     * for the binding's whole lifetime; keeping the binding alive also keeps those views
     * reachable.
     */
    @NonNull public final ConstraintLayout airConditionerContainer;

    @NonNull public final View air15DayBg;

    @NonNull public final LinearLayout air15DayLayout;

    @NonNull public final SingleLineChartView air15DayLine;

    @NonNull public final View air24HourBg;

    @NonNull public final RecyclerView air24HourRecyclerView;

    @NonNull public final View airQualityBg;

    @NonNull public final ConstraintLayout airQualityContainer;

    @NonNull public final TextView airQualityGrade;

    @NonNull public final View airQualityHealthBg;

    @NonNull public final AirQualityProgressView airQualityImage;

    @NonNull public final TextView airQualityIndex;

    @NonNull public final TextView airQualityIndexCheck;

    @NonNull public final RecyclerView airQualityMonitorStationRecyclerView;

    @NonNull public final RecyclerView airQualityRecyclerView;

    @NonNull public final TextView airQualitySuggestion;

    @NonNull public final ImageView airQualityTopImage;

    @NonNull public final ConstraintLayout allergyContainer;

    @NonNull public final ImageView location;

    @NonNull public final TextView locationAddress;

    @NonNull public final ImageView locationZoom;

    /**
     * Typed as TextureMapView, so inflate's map_view lookup throws ClassCastException if the
     * layout puts any other view type under that ID.
     */
    @NonNull public final TextureMapView mapView;

    @NonNull public final ConstraintLayout morningExercisesContainer;

    @NonNull public final ConstraintLayout netErrorContainer;

    @NonNull public final TextView netSetting;

    @NonNull public final TextView refresh;

    @NonNull public final SmartRefreshLayout smartRefresh;

    /**
     * Declared as plain View, so the layout may use any view type under the toolbar ID without
     * breaking inflate; a caller needing a specific type must cast it.
     */
    @NonNull public final View toolbar;

    @NonNull public final TextView tvAirConditionerSuggestion;

    @NonNull public final TextView tvAirQualitySuggestion;

    @NonNull public final TextView tvAllergySuggestion;

    @NonNull public final TextView tvMorningExercisesSuggestion;

    @NonNull public final TextView weatherCreateTime;

    /**
     * Arguments are positional and must follow the exact order of the new call in inflate. Many
     * neighbours share a type, such as TextView, so swapping two of them still compiles but binds
     * the wrong view to a field.
     */
    private FragmentAirQualityBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout airConditionerContainer, @NonNull View air15DayBg,
            @NonNull NoSpaceTextView air15DayLabel, @NonNull LinearLayout air15DayLayout,
            @NonNull SingleLineChartView air15DayLine, @NonNull View air24HourBg,
            @NonNull NoSpaceTextView air24HourLabel, @NonNull RecyclerView air24HourRecyclerView,
            @NonNull View airQualityBg, @NonNull ConstraintLayout airQualityContainer,
            @NonNull TextView airQualityGrade, @NonNull View airQualityHealthBg,
            @NonNull NoSpaceTextView airQualityHealthLabel,
            @NonNull AirQualityProgressView airQualityImage, @NonNull TextView airQualityIndex,
            @NonNull TextView airQualityIndexCheck, @NonNull FrameLayout airQualityMapContainer,
            @NonNull ConstraintLayout airQualityMonitorContainer,
            @NonNull NoSpaceTextView airQualityMonitorLabel,
            @NonNull NoSpaceTextView airQualityMonitorStationLabel,
            @NonNull RecyclerView airQualityMonitorStationRecyclerView,
            @NonNull RecyclerView airQualityRecyclerView, @NonNull TextView airQualitySuggestion,
            @NonNull ImageView airQualityTopImage, @NonNull ConstraintLayout allergyContainer,
            @NonNull FrameLayout firstAdContainer, @NonNull ImageView ivAirConditioner,
            @NonNull ImageView ivAirQuality, @NonNull ImageView ivAllergy,
            @NonNull ImageView ivMorningExercises, @NonNull ImageView location,
            @NonNull TextView locationAddress, @NonNull ImageView locationIcon,
            @NonNull ImageView locationZoom, @NonNull TextureMapView mapView,
            @NonNull ConstraintLayout morningExercisesContainer,
            @NonNull ConstraintLayout netErrorContainer, @NonNull TextView netErrorDesc,
            @NonNull ImageView netErrorTop, @NonNull TextView netSetting, @NonNull TextView refresh,
            @NonNull FrameLayout secondAdContainer, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull View toolbar, @NonNull TextView tvAirConditioner,
            @NonNull TextView tvAirConditionerSuggestion, @NonNull TextView tvAirQuality,
            @NonNull TextView tvAirQualitySuggestion, @NonNull TextView tvAllergy,
            @NonNull TextView tvAllergySuggestion, @NonNull TextView tvMorningExercises,
            @NonNull TextView tvMorningExercisesSuggestion, @NonNull TextView weatherCreateTime) {
        // Each assignment only copies a reference handed in by inflate; no view is created or
        // looked up here.
        this.rootView = rootView;
        this.airConditionerContainer = airConditionerContainer;
        this.air15DayBg = air15DayBg;
        this.air15DayLayout = air15DayLayout;
        this.air15DayLine = air15DayLine;
        this.air24HourBg = air24HourBg;
        this.air24HourRecyclerView = air24HourRecyclerView;
        this.airQualityBg = airQualityBg;
        this.airQualityContainer = airQualityContainer;
        this.airQualityGrade = airQualityGrade;
        this.airQualityHealthBg = airQualityHealthBg;
        this.airQualityImage = airQualityImage;
        this.airQualityIndex = airQualityIndex;
        this.airQualityIndexCheck = airQualityIndexCheck;
        this.airQualityMonitorStationRecyclerView = airQualityMonitorStationRecyclerView;
        this.airQualityRecyclerView = airQualityRecyclerView;
        this.airQualitySuggestion = airQualitySuggestion;
        this.airQualityTopImage = airQualityTopImage;
        this.allergyContainer = allergyContainer;
        this.location = location;
        this.locationAddress = locationAddress;
        this.locationZoom = locationZoom;
        this.mapView = mapView;
        this.morningExercisesContainer = morningExercisesContainer;
        this.netErrorContainer = netErrorContainer;
        this.netSetting = netSetting;
        this.refresh = refresh;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
        this.tvAirConditionerSuggestion = tvAirConditionerSuggestion;
        this.tvAirQualitySuggestion = tvAirQualitySuggestion;
        this.tvAllergySuggestion = tvAllergySuggestion;
        this.tvMorningExercisesSuggestion = tvMorningExercisesSuggestion;
        this.weatherCreateTime = weatherCreateTime;
    }

    /**
     * Required by ViewBinding; returns the root FrameLayout, typed only as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * view. When it is false, parent may be null, and the root then gets no layout params
     * generated from a parent.
     */
    @NonNull
    public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps rootView equal to the inflated FrameLayout. With true, LayoutInflater
        // returns parent instead, so the cast and lookups below would act on the parent. Parent is
        // still passed so it can generate the root's layout params.
        View rootView = inflater.inflate(R.layout.fragment_air_quality, parent, false);
        if (attachToParent) {
            // Runs before any lookup, so if a required view is missing, the exception leaves the
            // inflated root already added to parent.
            parent.addView(rootView);
        }
        // Each lookup sets id first, so a missing view can be named in the exception.
        int id;
        // A break exits this block with id still set to the failed lookup, skipping the return at
        // its end, so the code after the block runs only on failure. For example, if the layout
        // had no net_setting view, every lookup through net_error_top succeeds. Then id becomes
        // R.id.net_setting, findViewById returns null and control jumps to the message code,
        // leaving refresh and every later ID unchecked.
        missingId: {
            id = R.id.air_conditioner_container;
            // findViewById is generic, so assigning its result to ConstraintLayout inserts a cast;
            // a view of another type under this ID throws ClassCastException here rather than
            // yielding null.
            ConstraintLayout airConditionerContainer = rootView.findViewById(id);
            if (airConditionerContainer == null) {
                break missingId;
            }

            id = R.id.air_quality_15_day_bg;
            // Declared as View, so any view type found under this ID passes; only absence is
            // detected.
            View air15DayBg = rootView.findViewById(id);
            if (air15DayBg == null) {
                break missingId;
            }

            id = R.id.air_quality_15_day_label;
            // The cast to NoSpaceTextView also accepts any subclass of it, and the same holds for
            // every typed lookup below.
            NoSpaceTextView air15DayLabel = rootView.findViewById(id);
            if (air15DayLabel == null) {
                break missingId;
            }

            id = R.id.air_quality_15_day_layout;
            LinearLayout air15DayLayout = rootView.findViewById(id);
            if (air15DayLayout == null) {
                break missingId;
            }

            id = R.id.air_quality_15_day_line;
            SingleLineChartView air15DayLine = rootView.findViewById(id);
            if (air15DayLine == null) {
                break missingId;
            }

            id = R.id.air_quality_24_hour_bg;
            View air24HourBg = rootView.findViewById(id);
            if (air24HourBg == null) {
                break missingId;
            }

            id = R.id.air_quality_24_hour_label;
            NoSpaceTextView air24HourLabel = rootView.findViewById(id);
            if (air24HourLabel == null) {
                break missingId;
            }

            id = R.id.air_quality_24_hour_recyclerview;
            RecyclerView air24HourRecyclerView = rootView.findViewById(id);
            if (air24HourRecyclerView == null) {
                break missingId;
            }

            id = R.id.air_quality_bg;
            View airQualityBg = rootView.findViewById(id);
            if (airQualityBg == null) {
                break missingId;
            }

            id = R.id.air_quality_container;
            ConstraintLayout airQualityContainer = rootView.findViewById(id);
            if (airQualityContainer == null) {
                break missingId;
            }

            id = R.id.air_quality_grade;
            TextView airQualityGrade = rootView.findViewById(id);
            if (airQualityGrade == null) {
                break missingId;
            }

            id = R.id.air_quality_health_bg;
            View airQualityHealthBg = rootView.findViewById(id);
            if (airQualityHealthBg == null) {
                break missingId;
            }

            id = R.id.air_quality_health_label;
            NoSpaceTextView airQualityHealthLabel = rootView.findViewById(id);
            if (airQualityHealthLabel == null) {
                break missingId;
            }

            // A view under this ID that is not an AirQualityProgressView fails the cast here,
            // before the null check is reached.
            id = R.id.air_quality_image;
            AirQualityProgressView airQualityImage = rootView.findViewById(id);
            if (airQualityImage == null) {
                break missingId;
            }

            id = R.id.air_quality_index;
            TextView airQualityIndex = rootView.findViewById(id);
            if (airQualityIndex == null) {
                break missingId;
            }

            id = R.id.air_quality_index_check;
            TextView airQualityIndexCheck = rootView.findViewById(id);
            if (airQualityIndexCheck == null) {
                break missingId;
            }

            id = R.id.air_quality_map_container;
            FrameLayout airQualityMapContainer = rootView.findViewById(id);
            if (airQualityMapContainer == null) {
                break missingId;
            }

            id = R.id.air_quality_monitor_container;
            ConstraintLayout airQualityMonitorContainer = rootView.findViewById(id);
            if (airQualityMonitorContainer == null) {
                break missingId;
            }

            id = R.id.air_quality_monitor_label;
            NoSpaceTextView airQualityMonitorLabel = rootView.findViewById(id);
            if (airQualityMonitorLabel == null) {
                break missingId;
            }

            id = R.id.air_quality_monitor_station_label;
            NoSpaceTextView airQualityMonitorStationLabel = rootView.findViewById(id);
            if (airQualityMonitorStationLabel == null) {
                break missingId;
            }

            id = R.id.air_quality_monitor_station_recyclerview;
            RecyclerView airQualityMonitorStationRecyclerView = rootView.findViewById(id);
            if (airQualityMonitorStationRecyclerView == null) {
                break missingId;
            }

            // The ID is matched exactly as generated in R, capital V included, unlike the
            // lowercase recyclerview IDs checked just before it.
            id = R.id.air_quality_recyclerView;
            RecyclerView airQualityRecyclerView = rootView.findViewById(id);
            if (airQualityRecyclerView == null) {
                break missingId;
            }

            id = R.id.air_quality_suggestion;
            TextView airQualitySuggestion = rootView.findViewById(id);
            if (airQualitySuggestion == null) {
                break missingId;
            }

            id = R.id.air_quality_top_image;
            ImageView airQualityTopImage = rootView.findViewById(id);
            if (airQualityTopImage == null) {
                break missingId;
            }

            id = R.id.allergy_container;
            ConstraintLayout allergyContainer = rootView.findViewById(id);
            if (allergyContainer == null) {
                break missingId;
            }

            // Ad containers are required like every other ID: a layout without first_ad_container
            // makes inflate throw even though all views before it were found.
            id = R.id.first_ad_container;
            FrameLayout firstAdContainer = rootView.findViewById(id);
            if (firstAdContainer == null) {
                break missingId;
            }

            id = R.id.iv_air_conditioner;
            ImageView ivAirConditioner = rootView.findViewById(id);
            if (ivAirConditioner == null) {
                break missingId;
            }

            id = R.id.iv_air_quality;
            ImageView ivAirQuality = rootView.findViewById(id);
            if (ivAirQuality == null) {
                break missingId;
            }

            id = R.id.iv_allergy;
            ImageView ivAllergy = rootView.findViewById(id);
            if (ivAllergy == null) {
                break missingId;
            }

            id = R.id.iv_morning_exercises;
            ImageView ivMorningExercises = rootView.findViewById(id);
            if (ivMorningExercises == null) {
                break missingId;
            }

            // Here the location ID must hold an ImageView. The search covers only this inflated
            // tree, so the TextView bound under the same ID name in the detail address layout does
            // not affect it.
            id = R.id.location;
            ImageView location = rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = R.id.location_address;
            TextView locationAddress = rootView.findViewById(id);
            if (locationAddress == null) {
                break missingId;
            }

            id = R.id.location_icon;
            ImageView locationIcon = rootView.findViewById(id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.location_zoom;
            ImageView locationZoom = rootView.findViewById(id);
            if (locationZoom == null) {
                break missingId;
            }

            id = R.id.map_view;
            // The map view is looked up like any other view; nothing in this class starts or
            // configures it.
            TextureMapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.morning_exercises_container;
            ConstraintLayout morningExercisesContainer = rootView.findViewById(id);
            if (morningExercisesContainer == null) {
                break missingId;
            }

            id = R.id.net_error_container;
            ConstraintLayout netErrorContainer = rootView.findViewById(id);
            if (netErrorContainer == null) {
                break missingId;
            }

            id = R.id.net_error_desc;
            TextView netErrorDesc = rootView.findViewById(id);
            if (netErrorDesc == null) {
                break missingId;
            }

            id = R.id.net_error_top;
            ImageView netErrorTop = rootView.findViewById(id);
            if (netErrorTop == null) {
                break missingId;
            }

            id = R.id.net_setting;
            TextView netSetting = rootView.findViewById(id);
            if (netSetting == null) {
                break missingId;
            }

            id = R.id.refresh;
            TextView refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.second_ad_container;
            FrameLayout secondAdContainer = rootView.findViewById(id);
            if (secondAdContainer == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_air_conditioner;
            TextView tvAirConditioner = rootView.findViewById(id);
            if (tvAirConditioner == null) {
                break missingId;
            }

            id = R.id.tv_air_conditioner_suggestion;
            TextView tvAirConditionerSuggestion = rootView.findViewById(id);
            if (tvAirConditionerSuggestion == null) {
                break missingId;
            }

            id = R.id.tv_air_quality;
            TextView tvAirQuality = rootView.findViewById(id);
            if (tvAirQuality == null) {
                break missingId;
            }

            id = R.id.tv_air_quality_suggestion;
            TextView tvAirQualitySuggestion = rootView.findViewById(id);
            if (tvAirQualitySuggestion == null) {
                break missingId;
            }

            id = R.id.tv_allergy;
            TextView tvAllergy = rootView.findViewById(id);
            if (tvAllergy == null) {
                break missingId;
            }

            id = R.id.tv_allergy_suggestion;
            TextView tvAllergySuggestion = rootView.findViewById(id);
            if (tvAllergySuggestion == null) {
                break missingId;
            }

            id = R.id.tv_morning_exercises;
            TextView tvMorningExercises = rootView.findViewById(id);
            if (tvMorningExercises == null) {
                break missingId;
            }

            id = R.id.tv_morning_exercises_suggestion;
            TextView tvMorningExercisesSuggestion = rootView.findViewById(id);
            if (tvMorningExercisesSuggestion == null) {
                break missingId;
            }

            // Last check in the chain; reaching the return below proves every earlier ID resolved
            // to a view of the declared type.
            id = R.id.weather_create_time;
            TextView weatherCreateTime = rootView.findViewById(id);
            if (weatherCreateTime == null) {
                break missingId;
            }

            // The cast relies on the layout root being a FrameLayout, as the field note requires.
            // The argument list must line up one-for-one with the constructor's parameters.
            return new FragmentAirQualityBinding((FrameLayout) rootView, airConditionerContainer, air15DayBg,
                    air15DayLabel, air15DayLayout, air15DayLine, air24HourBg, air24HourLabel,
                    air24HourRecyclerView, airQualityBg, airQualityContainer, airQualityGrade,
                    airQualityHealthBg, airQualityHealthLabel, airQualityImage, airQualityIndex,
                    airQualityIndexCheck, airQualityMapContainer, airQualityMonitorContainer,
                    airQualityMonitorLabel, airQualityMonitorStationLabel,
                    airQualityMonitorStationRecyclerView, airQualityRecyclerView, airQualitySuggestion,
                    airQualityTopImage, allergyContainer, firstAdContainer, ivAirConditioner,
                    ivAirQuality, ivAllergy, ivMorningExercises, location, locationAddress, locationIcon,
                    locationZoom, mapView, morningExercisesContainer, netErrorContainer, netErrorDesc,
                    netErrorTop, netSetting, refresh, secondAdContainer, smartRefresh, toolbar,
                    tvAirConditioner, tvAirConditionerSuggestion, tvAirQuality, tvAirQualitySuggestion,
                    tvAllergy, tvAllergySuggestion, tvMorningExercises, tvMorningExercisesSuggestion,
                    weatherCreateTime);
        }
        // getResourceName returns the package:type/entry form, so a missing net_setting yields a
        // message ending in ":id/net_setting".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound object; any binding they hold
        // has all its fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
