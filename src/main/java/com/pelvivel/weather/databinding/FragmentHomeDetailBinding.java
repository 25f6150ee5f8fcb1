/*
 * Inflates the fragment_home_detail layout, whose root must be a SmartRefreshLayout, and confirms
 * that every required child exists before it builds a binding. The root is kept twice: as the
 * private rootView behind getRoot and as the public refreshLayout field, and the constructor
 * receives it in both positions. Twenty-nine children are looked up by id in a fixed order. The
 * first one missing ends the search, and a NullPointerException names its resource. Only some of
 * the views found become public fields, but all of them must exist.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.weather.view.LockableNestedScrollView;
import com.pelvivel.weather.view.NoSpaceTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhuoyue.weather.zytq.app.R;

public final class FragmentHomeDetailBinding implements ViewBinding {

    /**
     * Same object as refreshLayout; inflate casts the inflated root instead of finding it by id.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final TextView quality;

    @NonNull
    public final TextView tomorrowWeatherDes;

    @NonNull
    public final TextView todayWeatherDes;

    @NonNull
    public final TextView tomorrowTemp;

    /**
     * The ImageView with id iv_today_weather_img; tomorrowWeatherIcon uses
     * iv_tomorrow_weather_img.
     */
    @NonNull
    public final ImageView todayWeatherIcon;

    /**
     * The view with id nsv; it is typed as LockableNestedScrollView, so the layout must declare
     * that class there.
     */
    @NonNull
    public final LockableNestedScrollView nestedScrollView;

    @NonNull
    public final LinearLayout content;

    /**
     * The NoSpaceTextView with id tv_temp_number.
     */
    @NonNull
    public final NoSpaceTextView tempNumber;

    @NonNull
    public final TextView time;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Looked up last, under the id viewfillper; its presence is the final check before the binding
     * is built.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final TextView weatherDes;

    /**
     * Not a child view but the root itself, so changing its properties affects the whole layout
     * that getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The FrameLayout with id fl_fifteen_content.
     */
    @NonNull
    public final FrameLayout fifteenContent;

    /**
     * The RecyclerView with id rv_life_index.
     */
    @NonNull
    public final RecyclerView lifeIndexList;

    /**
     * The ConstraintLayout with id cl_alert.
     */
    @NonNull
    public final ConstraintLayout alertContainer;

    /**
     * The LinearLayout with id ll_content_24h, separate from content, which maps to ll_content.
     */
    @NonNull
    public final LinearLayout content24h;

    @NonNull
    public final TextView windDes;

    @NonNull
    public final ImageView tomorrowWeatherIcon;

    @NonNull
    public final TextView todayTemp;

    @NonNull
    public final View line;

    /**
     * Private, so only inflate builds instances. It expects the root in both the first and the
     * thirteenth position and stores it as both rootView and refreshLayout.
     */
    private FragmentHomeDetailBinding(@NonNull SmartRefreshLayout rootView,
                                     @NonNull ConstraintLayout clContainer,
                                     @NonNull ConstraintLayout alertContainer,
                                     @NonNull FrameLayout fifteenContent,
                                     @NonNull ImageView alertIcon,
                                     @NonNull ImageView todayWeatherIcon,
                                     @NonNull ImageView tomorrowWeatherIcon,
                                     @NonNull View line,
                                     @NonNull LinearLayout content,
                                     @NonNull LinearLayout content24h,
                                     @NonNull LockableNestedScrollView nestedScrollView,
                                     @NonNull RecyclerView lifeIndexList,
                                     @NonNull SmartRefreshLayout refreshLayout,
                                     @NonNull TabLayout tabLayout,
                                     @NonNull TextView fifteenTitle,
                                     @NonNull TextView twentyFourTitle,
                                     @NonNull NoSpaceTextView duText,
                                     @NonNull TextView lifeIndexTitle,
                                     @NonNull TextView quality,
                                     @NonNull TextView rainDes,
                                     @NonNull NoSpaceTextView tempNumber,
                                     @NonNull TextView time,
                                     @NonNull TextView today,
                                     @NonNull TextView todayTemp,
                                     @NonNull TextView todayWeatherDes,
                                     @NonNull TextView tomorrow,
                                     @NonNull TextView tomorrowTemp,
                                     @NonNull TextView tomorrowWeatherDes,
                                     @NonNull TextView weatherDes,
                                     @NonNull TextView windDes,
                                     @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.alertContainer = alertContainer;
        this.fifteenContent = fifteenContent;
        this.todayWeatherIcon = todayWeatherIcon;
        this.tomorrowWeatherIcon = tomorrowWeatherIcon;
        this.line = line;
        this.content = content;
        this.content24h = content24h;
        this.nestedScrollView = nestedScrollView;
        this.lifeIndexList = lifeIndexList;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.quality = quality;
        this.tempNumber = tempNumber;
        this.time = time;
        this.todayTemp = todayTemp;
        this.todayWeatherDes = todayWeatherDes;
        this.tomorrowTemp = tomorrowTemp;
        this.tomorrowWeatherDes = tomorrowWeatherDes;
        this.weatherDes = weatherDes;
        this.windDes = windDes;
        this.viewFlipper = viewFlipper;
    }


    /**
     * Returns the SmartRefreshLayout root, which the public refreshLayout field also refers to.
     */
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent is allowed only with attachToParent false, since attaching calls
     * parent.addView directly.
     */
    @NonNull
    public static FragmentHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the layout's root instead of parent; parent,
        // when given, only shapes the root's layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_home_detail, parent, false);
        // Attachment comes before validation, so a failed lookup throws while the root is already
        // inside parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the id being searched, so a break carries it to the throw. For example,
        // with tv_du missing, the eleven lookups before the cast and the three after it succeed,
        // id is R.id.tv_du, and the message names that resource.
        missingId: {
            id = R.id.cl;
            ConstraintLayout clContainer = rootView.findViewById(id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.cl_alert;
            ConstraintLayout alertContainer = rootView.findViewById(id);
            if (alertContainer == null) {
                break missingId;
            }

            id = R.id.fl_fifteen_content;
            FrameLayout fifteenContent = rootView.findViewById(id);
            if (fifteenContent == null) {
                break missingId;
            }

            id = R.id.iv_alert;
            ImageView alertIcon = rootView.findViewById(id);
            if (alertIcon == null) {
                break missingId;
            }

            id = R.id.iv_today_weather_img;
            ImageView todayWeatherIcon = rootView.findViewById(id);
            if (todayWeatherIcon == null) {
                break missingId;
            }

            id = R.id.iv_tomorrow_weather_img;
            ImageView tomorrowWeatherIcon = rootView.findViewById(id);
            if (tomorrowWeatherIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ll_content_24h;
            LinearLayout content24h = rootView.findViewById(id);
            if (content24h == null) {
                break missingId;
            }

            id = R.id.nsv;
            // findViewById is generic, so the cast to LockableNestedScrollView happens at this
            // assignment; a layout element of another class throws ClassCastException, not the
            // missing-view error.
            LockableNestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rv_life_index;
            RecyclerView lifeIndexList = rootView.findViewById(id);
            if (lifeIndexList == null) {
                break missingId;
            }

            // The root is taken by a cast instead of a lookup, so no id is set for it. A root of
            // another type throws ClassCastException here, after the first eleven lookups, instead
            // of producing the missing-view message.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tablayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_15days_title;
            TextView fifteenTitle = rootView.findViewById(id);
            if (fifteenTitle == null) {
                break missingId;
            }

            id = R.id.tv_24hours_title;
            TextView twentyFourTitle = rootView.findViewById(id);
            if (twentyFourTitle == null) {
                break missingId;
            }

            id = R.id.tv_du;
            NoSpaceTextView duText = rootView.findViewById(id);
            if (duText == null) {
                break missingId;
            }

            id = R.id.tv_life_index_title;
            TextView lifeIndexTitle = rootView.findViewById(id);
            if (lifeIndexTitle == null) {
                break missingId;
            }

            id = R.id.tv_quality;
            TextView quality = rootView.findViewById(id);
            if (quality == null) {
                break missingId;
            }

            id = R.id.tv_rain_des;
            TextView rainDes = rootView.findViewById(id);
            if (rainDes == null) {
                break missingId;
            }

            id = R.id.tv_temp_number;
            NoSpaceTextView tempNumber = rootView.findViewById(id);
            if (tempNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_today;
            TextView today = rootView.findViewById(id);
            if (today == null) {
                break missingId;
            }

            id = R.id.tv_today_temp;
            TextView todayTemp = rootView.findViewById(id);
            if (todayTemp == null) {
                break missingId;
            }

            id = R.id.tv_today_weather_des;
            TextView todayWeatherDes = rootView.findViewById(id);
            if (todayWeatherDes == null) {
                break missingId;
            }

            id = R.id.tv_tomorrow;
            TextView tomorrow = rootView.findViewById(id);
            if (tomorrow == null) {
                break missingId;
            }

            id = R.id.tv_tomorrow_temp;
            TextView tomorrowTemp = rootView.findViewById(id);
            if (tomorrowTemp == null) {
                break missingId;
            }

            id = R.id.tv_tomorrow_weather_des;
            TextView tomorrowWeatherDes = rootView.findViewById(id);
            if (tomorrowWeatherDes == null) {
                break missingId;
            }

            id = R.id.tv_weather_des;
            TextView weatherDes = rootView.findViewById(id);
            if (weatherDes == null) {
                break missingId;
            }

            id = R.id.tv_wind_des;
            TextView windDes = rootView.findViewById(id);
            if (windDes == null) {
                break missingId;
            }

            // This is the last lookup, so passing it means all twenty-nine views were found.
            id = R.id.viewfillper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly: many neighbouring parameters
            // share the TextView type, so a swap would still compile but bind the wrong views.
            return new FragmentHomeDetailBinding(refreshLayout, clContainer,
                    alertContainer, fifteenContent, alertIcon, todayWeatherIcon,
                    tomorrowWeatherIcon, line, content, content24h, nestedScrollView,
                    lifeIndexList, refreshLayout, tabLayout, fifteenTitle, twentyFourTitle,
                    duText, lifeIndexTitle, quality, rainDes, tempNumber, time, today,
                    todayTemp, todayWeatherDes, tomorrow, tomorrowTemp, tomorrowWeatherDes,
                    weatherDes, windDes, viewFlipper);
        }
        // The name comes back as package:id/entry, ending in id/tv_du for the case traced above;
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
