/*
 * Shows the details of one weather alert that arrives in the fragment arguments under
 * "args:weather_alert". onCreateView inflates the layout and keeps its binding in mBinding.
 * onViewCreated then reads the alert through a lazily resolved bean and picks a level icon from
 * the alert type and level. It fills in the name, description, publish time and source, and
 * appends one legend row per entry of a type-specific pair of string arrays. The arguments bundle
 * is read once, on first access, so it must be set before the view is created.
 */
package com.pelvivel.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseFragment;
import com.pelvivel.weather.data.bean.WeatherAlertBean;
import com.pelvivel.weather.databinding.FragmentWeatherAlertBinding;
import com.pelvivel.weather.databinding.WeatherAlertBinding;
import com.zhuoyue.weather.zytq.app.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class AlertDetailFragment extends BaseFragment {
    /**
     * Set in onCreateView and read only in onViewCreated, which the fragment lifecycle always runs
     * after onCreateView, so it is non-null whenever onViewCreated uses it.
     */
    private FragmentWeatherAlertBinding mBinding;

    /**
     * Resolves the alert once, on the first getValue call, and caches it. A null result is cached
     * too, whether the bundle is missing or has no parcelable under the key. The value is stored
     * untyped, so callers cast it back to WeatherAlertBean.
     */
    private final Lazy alertBeanLazy = LazyKt.lazy(() -> {
        Bundle arguments = AlertDetailFragment.this.getArguments();
        return arguments == null ? null : (WeatherAlertBean) arguments.getParcelable("args:weather_alert");
    });

    /**
     * Every call returns the same cached instance, so the repeated calls in onViewCreated each see
     * the same bean and do the argument lookup only once.
     */
    private WeatherAlertBean getAlertBean() {
        return (WeatherAlertBean) alertBeanLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching to the fragment framework, which adds
        // the returned root to container itself; the container is still used here for layout
        // parameters.
        FragmentWeatherAlertBinding binding = FragmentWeatherAlertBinding.inflate(
                inflater, container, false);
        mBinding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an alert the whole icon block is skipped, and the level image keeps whatever the
        // layout defines.
        WeatherAlertBean alertBean = getAlertBean();
        if (alertBean != null) {
            // The type selects a hazard family of four icons, and the level selects one icon
            // within that family.
            int alertType = alertBean.getAlertType();
            int level = alertBean.getLevel();
            //警报图标
            int level_icon_res;
            // Types 1 to 15 each have their own family, and any other type, including zero or
            // negative values, falls through to the thunder gust family. Within every family,
            // levels 1 to 3 pick icons 1 to 3, and any other level picks icon 4. For example, type
            // 2 with level 3 gives ic_alert_rain_storm_3, while type 20 with level 7 gives
            // ic_alert_thunder_gust_4.
            switch (alertType) {
                case 1:
                    // This inner switch is the pattern repeated for every type: level 0, 4 or a
                    // larger number all land on the default and get the fourth icon.
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_typhoon_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_typhoon_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_typhoon_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_typhoon_4;
                            break;
                    }
                    break;
                case 2:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_rain_storm_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_rain_storm_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_rain_storm_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_rain_storm_4;
                            break;
                    }
                    break;
                case 3:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_snow_storm_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_snow_storm_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_snow_storm_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_snow_storm_4;
                            break;
                    }
                    break;
                case 4:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_coldwave_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_coldwave_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_coldwave_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_coldwave_4;
                            break;
                    }
                    break;
                case 5:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_wind_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_wind_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_wind_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_wind_4;
                            break;
                    }
                    break;
                case 6:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_sand_storm_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_sand_storm_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_sand_storm_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_sand_storm_4;
                            break;
                    }
                    break;
                case 7:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_heat_wave_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_heat_wave_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_heat_wave_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_heat_wave_4;
                            break;
                    }
                    break;
                case 8:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_drought_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_drought_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_drought_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_drought_4;
                            break;
                    }
                    break;
                case 9:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_lighting_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_lighting_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_lighting_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_lighting_4;
                            break;
                    }
                    break;
                case 10:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_hail_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_hail_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_hail_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_hail_4;
                            break;
                    }
                    break;
                case 11:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_frost_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_frost_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_frost_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_frost_4;
                            break;
                    }
                    break;
                case 12:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_fog_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_fog_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_fog_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_fog_4;
                            break;
                    }
                    break;
                case 13:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_haze_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_haze_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_haze_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_haze_4;
                            break;
                    }
                    break;
                case 14:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_road_icing_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_road_icing_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_road_icing_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_road_icing_4;
                            break;
                    }
                    break;
                case 15:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_wild_fire_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_wild_fire_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_wild_fire_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_wild_fire_4;
                            break;
                    }
                    break;
                // Catch-all for any type outside 1 to 15, so the icon is always assigned even for
                // types this code does not list.
                default:
                    switch (level) {
                        case 1:
                            level_icon_res = R.drawable.ic_alert_thunder_gust_1;
                            break;
                        case 2:
                            level_icon_res = R.drawable.ic_alert_thunder_gust_2;
                            break;
                        case 3:
                            level_icon_res = R.drawable.ic_alert_thunder_gust_3;
                            break;
                        default:
                            level_icon_res = R.drawable.ic_alert_thunder_gust_4;
                            break;
                    }
            }
            // Every inner switch has a default branch, so level_icon_res is definitely assigned on
            // every path and the compiler accepts its use here.
            mBinding.level.setImageResource(level_icon_res);
        }
        // Each text below checks the bean for null on its own. Without an alert, the name and
        // description are set to null text, and the rest of the screen is still filled.
        mBinding.levelText.setText(getAlertBean() != null ? getAlertBean().getInsideName() : null);
        mBinding.alertDetail.setText(getAlertBean() != null ? getAlertBean().getDescription() : null);
        // The publish time is formatted as month-day hour:minute with Locale.CHINA and inserted
        // into the R.string.publish pattern. SimpleDateFormat.format(Object) accepts a Date or a
        // Number of epoch milliseconds; any other type throws IllegalArgumentException. A new
        // formatter is built on each call, so no formatter instance is shared between threads.
        mBinding.pubTime.setText(
                String.format(getResources().getString(R.string.publish), getAlertBean() != null ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(getAlertBean().getPubTime()) : null)
        );
        // The source is formatted into R.string.alert_source only when an alert exists; otherwise
        // the text is set to null and the format pattern is not touched.
        mBinding.alertSource.setText(getAlertBean() == null ? null :
                String.format(getResources().getString(R.string.alert_source), getAlertBean().getSource()));
        // The legend rows are built only for an existing alert; without one the alertContent
        // container keeps only what the layout defines.
        if (getAlertBean() != null) {
            Pair<Integer, Integer> titleContentArrays = null;
            if (getAlertBean() != null) {
                // Starts from the thunder gust arrays and overrides them for types 1 to 15. This
                // mirrors the icon switch above, so an unknown type gets thunder gust text here
                // and a thunder gust icon there. For example, type 9 selects thunderbolt_name and
                // thunderbolt_des, and type 0 keeps the thunder gust pair.
                titleContentArrays = new Pair<Integer, Integer>(
                        R.array.thunder_gust_name, R.array.thunder_gust_des);
                switch (getAlertBean().getAlertType()) {
                    case 1:
                        titleContentArrays = new Pair<>(R.array.typhoon_name, R.array.typhoon_des);
                        break;
                    case 2:
                        titleContentArrays = new Pair<>(R.array.rainstorm_name, R.array.rainstorm_des);
                        break;
                    case 3:
                        titleContentArrays = new Pair<>(R.array.snowstorm_name, R.array.snowstorm_des);
                        break;
                    case 4:
                        titleContentArrays = new Pair<>(R.array.codewave_name, R.array.codewave_des);
                        break;
                    case 5:
                        titleContentArrays = new Pair<>(R.array.wind_name, R.array.wind_des);
                        break;
                    case 6:
                        titleContentArrays = new Pair<>(R.array.sandstorm_name, R.array.sandstorm_des);
                        break;
                    case 7:
                        titleContentArrays = new Pair<>(R.array.high_temp_name, R.array.high_temp_des);
                        break;
                    case 8:
                        titleContentArrays = new Pair<>(R.array.drought_name, R.array.drought_des);
                        break;
                    case 9:
                        titleContentArrays = new Pair<>(R.array.thunderbolt_name, R.array.thunderbolt_des);
                        break;
                    case 10:
                        titleContentArrays = new Pair<>(R.array.hail_name, R.array.hail_des);
                        break;
                    case 11:
                        titleContentArrays = new Pair<>(R.array.frost_name, R.array.frost_des);
                        break;
                    case 12:
                        titleContentArrays = new Pair<>(R.array.fog_name, R.array.fog_des);
                        break;
                    case 13:
                        titleContentArrays = new Pair<>(R.array.haze_name, R.array.haze_des);
                        break;
                    case 14:
                        titleContentArrays = new Pair<>(R.array.ice_road_name, R.array.ice_road_des);
                        break;
                    case 15:
                        titleContentArrays = new Pair<>(R.array.wild_fire_name, R.array.wild_fire_des);
                        break;
                }
            }
            // The first array holds the row titles and the second the row descriptions. Rows pair
            // them by index, so the description array must have at least as many entries as the
            // title array.
            if (titleContentArrays != null) {
                String[] alert_title = getResources().getStringArray(titleContentArrays.getFirst());
                String[] alert_content = getResources().getStringArray(titleContentArrays.getSecond());
                List<Integer> alert_icons;
                // Picks the icon list for the legend rows by the same type mapping. Row i uses
                // alert_icons.get(i), so for each type the title array must have no more entries
                // than this list, or get throws IndexOutOfBoundsException.
                switch (getAlertBean().getAlertType()) {
                    case 1:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_typhoon_1, R.drawable.ic_alert_typhoon_2,
                                R.drawable.ic_alert_typhoon_3, R.drawable.ic_alert_typhoon_4
                        );
                        break;
                    case 2:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_rain_storm_1,
                                R.drawable.ic_alert_rain_storm_2,
                                R.drawable.ic_alert_rain_storm_3,
                                R.drawable.ic_alert_rain_storm_4
                        );
                        break;
                    case 3:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_snow_storm_1,
                                R.drawable.ic_alert_snow_storm_2,
                                R.drawable.ic_alert_snow_storm_3,
                                R.drawable.ic_alert_snow_storm_4
                        );
                        break;
                    case 4:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_coldwave_1,
                                R.drawable.ic_alert_coldwave_2,
                                R.drawable.ic_alert_coldwave_3,
                                R.drawable.ic_alert_coldwave_4
                        );
                        break;
                    case 5:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_wind_1,
                                R.drawable.ic_alert_wind_2,
                                R.drawable.ic_alert_wind_3,
                                R.drawable.ic_alert_wind_4
                        );
                        break;
                    // From here the lists no longer always start at the first icon, so row i is
                    // not always icon i+1. For type 6, row 0 shows ic_alert_sand_storm_2 and row 2
                    // shows ic_alert_sand_storm_4.
                    case 6:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_sand_storm_2,
                                R.drawable.ic_alert_sand_storm_3,
                                R.drawable.ic_alert_sand_storm_4
                        );
                        break;
                    case 7:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_heat_wave_2,
                                R.drawable.ic_alert_heat_wave_3,
                                R.drawable.ic_alert_heat_wave_4
                        );
                        break;
                    case 8:
                        // Only two icons for type 8, so row 0 shows ic_alert_drought_3, row 1
                        // shows ic_alert_drought_4, and at most two titles fit.
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_drought_3,
                                R.drawable.ic_alert_drought_4
                        );
                        break;
                    case 9:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_lighting_2,
                                R.drawable.ic_alert_lighting_3,
                                R.drawable.ic_alert_lighting_4
                        );
                        break;
                    case 10:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_hail_3,
                                R.drawable.ic_alert_hail_4
                        );
                        break;
                    case 11:
                        // Type 11 is the only list that starts at the first icon but stops before
                        // the fourth, giving rows frost_1 through frost_3.
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_frost_1,
                                R.drawable.ic_alert_frost_2,
                                R.drawable.ic_alert_frost_3
                        );
                        break;
                    case 12:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_fog_2,
                                R.drawable.ic_alert_fog_3,
                                R.drawable.ic_alert_fog_4
                        );
                        break;
                    case 13:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_haze_2,
                                R.drawable.ic_alert_haze_3
                        );
                        break;
                    case 14:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_road_icing_2,
                                R.drawable.ic_alert_road_icing_3,
                                R.drawable.ic_alert_road_icing_4
                        );
                        break;
                    case 15:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_wild_fire_2,
                                R.drawable.ic_alert_wild_fire_3,
                                R.drawable.ic_alert_wild_fire_4
                        );
                        break;
                    // Any type outside 1 to 15 uses thunder gust icons 2 to 4, matching the
                    // thunder gust text arrays chosen above.
                    default:
                        alert_icons = Arrays.asList(
                                R.drawable.ic_alert_thunder_gust_2,
                                R.drawable.ic_alert_thunder_gust_3,
                                R.drawable.ic_alert_thunder_gust_4
                        );
                }

                // Builds one row per title, in array order; the title array alone sets the row
                // count. With three titles, rows 0, 1 and 2 read alert_title[0..2],
                // alert_content[0..2] and alert_icons.get(0..2).
                for (int i = 0; i <= alert_title.length - 1; i++) {
                    // Inflating against alertContent gives the row the right layout parameters.
                    // Passing false defers attaching until the explicit addView below, after the
                    // row is filled in.
                    WeatherAlertBinding binding = WeatherAlertBinding.inflate(
                            LayoutInflater.from(getContext()), mBinding.alertContent, false);
                    binding.description.setText(alert_content[i]);
                    binding.level.setText(alert_title[i]);
                    binding.levelIcon.setImageResource(alert_icons.get(i));
                    // The last row passes its divider to AppHelpers.gone and every earlier row to
                    // AppHelpers.visible, so a divider shows only between rows. With three titles,
                    // rows 0 and 1 take visible and row 2 takes gone. A single title leaves just
                    // that one row, with gone.
                    if (i == alert_title.length - 1) {
                        AppHelpers.gone(binding.line);
                    } else {
                        AppHelpers.visible(binding.line);
                    }
                    // addView appends to the end of the container, so the rows appear in the same
                    // order as the arrays.
                    mBinding.alertContent.addView(binding.getRoot());
                }
            }
        }
    }
}
