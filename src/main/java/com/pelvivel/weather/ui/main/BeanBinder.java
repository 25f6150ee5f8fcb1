/*
 * A one-argument callback that takes the fifteen-day list, picks the entry at the page's position
 * and writes it into the fragment's views. It fills the summary, suggestion, air quality and sun
 * times, then rebuilds one row per hourly entry. It reaches the views through
 * FifteenEveryDayFragment.getBinding, so the binding must already be inflated when it runs. It
 * also records the entry's skycon through setSkycon for the fragment's onResume, and it returns
 * Unit.
 */
package com.pelvivel.weather.ui.main;

import static com.pelvivel.weather.ui.main.FifteenEveryDayFragment.getBinding;

import android.view.LayoutInflater;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.WeatherApp;
import com.pelvivel.weather.data.bean.FifteenAllBean;
import com.pelvivel.weather.databinding.Item24hoursWeatherBinding;
import com.zhuoyue.weather.zytq.app.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Both captured values are fixed at construction, so each instance always binds the same page
 * index into the same fragment.
 */
final class BeanBinder extends Lambda<Object> implements Function1<List<FifteenAllBean>, Object> {
    /**
     * list.get unboxes this value, so it must be non-null and between 0 and list.size() - 1, or
     * invoke throws before any view is touched.
     */
    final Integer position;
    final FifteenEveryDayFragment fragment;

    BeanBinder(Integer position, FifteenEveryDayFragment fragment) {
        super(1);
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(List<FifteenAllBean> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        FifteenAllBean bean = list.get(position);
        // Stores the skycon on the fragment, and the fragment's onResume pushes it into the shared
        // view model's message state.
        FifteenEveryDayFragment.setSkycon(fragment, bean.getSkycon());
        // Only the page at index 1 shows the right arrow and makes the header clickable, with
        // clicks debounced over 300 ms. Every other index clears the arrow image.
        if (position != null && position == 1) {
            getBinding(fragment).ivArrow.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_arrow_right));
            getBinding(fragment).headerView.setOnClickListener(new DebouncedClickListener(getBinding(fragment).headerView, 300L));

        } else {
            getBinding(fragment).ivArrow.setImageDrawable(null);

        }

        //发布时间
        getBinding(fragment).tvPublishTime.setText(String.format(fragment.getResources().getString(R.string.publish),
            AppHelpers.formatHourMinute(bean.getPubTime())));
        //天气现象+图标
        getBinding(fragment).ivWeather.setImageResource(AppHelpers.skyconIconAndName(bean.getSkycon()).getFirst());
        // skyconIconAndName returns a pair of icon resource and display name. It is called once
        // for the icon above and again here for the name.
        getBinding(fragment).tvWeather.setText(AppHelpers.skyconIconAndName(bean.getSkycon()).getSecond());
        //温度
        getBinding(fragment).tvTemperature.setText(bean.getMinTemperature() + "～" + bean.getMaxTemperature()
            + (fragment.getResources().getString(R.string.temp_unit)));
        String suggestion;
        // Maps the skycon code to a suggestion string, and unknown codes fall back to the same
        // text as CLEAR_DAY. A switch on a String throws NullPointerException when skycon is null.
        switch (bean.getSkycon()) {
            case "FOG":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.fog_suggest);
                break;
            case "DUST":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.dust_suggest);
                break;
            case "SAND":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.sand_suggest);
                break;
            case "WIND":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.wind_suggest);
                break;
            case "LIGHT_HAZE":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.qingdu_haze_suggest);
                break;
            case "LIGHT_RAIN":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.light_rain_suggest);
                break;
            case "LIGHT_SNOW":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.light_snow_suggest);
                break;
            case "PARTLY_CLOUDY_DAY":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.partly_cloudly_day_suggest);
                break;
            case "PARTLY_CLOUDY_NIGHT":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.partly_cloudly_night_suggest);
                break;
            case "MODERATE_HAZE":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.zhongdu_haze_suggest);
                break;
            case "MODERATE_RAIN":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.moterate_rain_suggest);
                break;
            case "MODERATE_SNOW":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.moterate_snow_suggest);
                break;
            case "CLEAR_DAY":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.sunny_day_suggest);
                break;
            case "STORM_RAIN":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.storm_rain_suggest);
                break;
            case "STORM_SNOW":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.storm_snow_suggest);
                break;
            case "CLEAR_NIGHT":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.sunny_night_suggest);
                break;
            case "HEAVY_HAZE":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.terrible_haze_suggest);
                break;
            case "HEAVY_RAIN":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.heavy_rain_suggest);
                break;
            case "HEAVY_SNOW":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.heavy_snow_suggest);
                break;
            case "CLOUDY":
                suggestion = WeatherApp.companion.getInstance().getString(R.string.cloudly_suggest);
                break;
            default:
                suggestion = WeatherApp.companion.getInstance().getString(R.string.sunny_day_suggest);
                break;
        }
        getBinding(fragment).tvSuggestion.setText(suggestion);
        getBinding(fragment).tvPrecipitation.setText( String.valueOf(bean.getPrecipitation()) + "mm/hr");
        // Humidity is a fraction scaled to percent, and the int cast truncates it, so 0.657 shows
        // as 65%.
        getBinding(fragment).tvHumidity.setText( String.valueOf((int)(bean.getHumidity() * 100)) + "%");
        getBinding(fragment).tvPressure.setText( String.valueOf(bean.getPressure()) + "hPa");
        //风力+风向
        getBinding(fragment).tvWindDirection.setText(bean.getDirection()
            + (fragment.getResources().getString(R.string.wind_name)));
        // Shows the speeds as a range from min to max, followed by the level_wind text.
        getBinding(fragment).tvWindLevel.setText(bean.getMinSpeed() + "-" + bean.getMaxSpeed()
            + (fragment.getResources().getString(R.string.level_wind)));
        getBinding(fragment).tvUltraviolet.setText(bean.getUltraviolet());
        getBinding(fragment).tvVisibility.setText(String.valueOf(bean.getVisibility())
            + (fragment.getResources().getString(R.string.kilometer)));
        // parseInt throws NumberFormatException unless airAqi is a plain integer. The bands are
        // 0–35, 36–75, 76–115, 116–150 and 151–250, and any other value, negatives and values
        // above 250 included, falls through to air_yanzhong_suggest. For example, 80 selects
        // air_qingdu_suggest.
        int airAqi = Integer.parseInt(bean.getAirAqi());
        String airSuggestion;
        if (airAqi >= 0 && airAqi <= 35) {
            airSuggestion = WeatherApp.companion.getInstance().getString(R.string.air_you_suggest);
        } else if (airAqi >= 36 && airAqi <= 75) {
            airSuggestion = WeatherApp.companion.getInstance().getString(R.string.air_liang_suggest);
        } else if (airAqi >= 76 && airAqi <= 115) {
            airSuggestion = WeatherApp.companion.getInstance().getString(R.string.air_qingdu_suggest);
        } else if (airAqi >= 116 && airAqi <= 150) {
            airSuggestion = WeatherApp.companion.getInstance().getString(R.string.air_zhongdu_suggest);
        } else if (airAqi >= 151 && airAqi <= 250) {
            airSuggestion = WeatherApp.companion.getInstance().getString(R.string.air_terrible_suggest);
        } else {
            airSuggestion = WeatherApp.companion.getInstance().getString(R.string.air_yanzhong_suggest);
        }
        getBinding(fragment).tvAirSuggestion.setText(airSuggestion);

        Pair<Integer, String> pair;
        // Uses the same bands as the suggestion above to choose the badge drawable and label,
        // parsing the string again at each test. For example, 120 selects bg_air_des_zhongdu with
        // air_zhongdu.
        if (Integer.parseInt(bean.getAirAqi()) >= 0 && Integer.parseInt(bean.getAirAqi()) <= 35) {
            pair = new Pair<>(R.drawable.bg_air_des_you, WeatherApp.companion.getInstance().getString(R.string.air_you));
        } else if (Integer.parseInt(bean.getAirAqi()) >= 36 && Integer.parseInt(bean.getAirAqi()) <= 75) {
            pair = new Pair<>(R.drawable.bg_air_des_liang, WeatherApp.companion.getInstance().getString(R.string.air_liang));
        } else if (Integer.parseInt(bean.getAirAqi()) >= 76 && Integer.parseInt(bean.getAirAqi()) <= 115) {
            pair = new Pair<>(R.drawable.bg_air_des_qingdu, WeatherApp.companion.getInstance().getString(R.string.air_qingdu));

        } else if (Integer.parseInt(bean.getAirAqi()) >= 116 && Integer.parseInt(bean.getAirAqi()) <= 150) {
            pair = new Pair<>(R.drawable.bg_air_des_zhongdu, WeatherApp.companion.getInstance().getString(R.string.air_zhongdu));
        } else if (Integer.parseInt(bean.getAirAqi()) >= 151 && Integer.parseInt(bean.getAirAqi()) <= 250) {
            pair = new Pair<>(R.drawable.bg_air_des_terrible, WeatherApp.companion.getInstance().getString(R.string.air_terrible));

        } else
            pair = new Pair<>(R.drawable.bg_air_des_yanzhong, WeatherApp.companion.getInstance().getString(R.string.air_yanzhong));

        getBinding(fragment).ivAirLevel.setImageResource(pair.getFirst());
        // The AQI number shown is the raw string from the bean, not the parsed value.
        getBinding(fragment).tvAqi.setText(bean.getAirAqi());
        getBinding(fragment).tvAirLevel.setText(pair.getSecond());

        getBinding(fragment).tvSunrise.setText(bean.getSunrise());
        getBinding(fragment).tvSunset.setText(bean.getSunset());

        // 小时级数据
        int size = bean.getDays15HourlySkyconDTOList().size();
        int i;
        // One row per hourly entry, replacing the rows of an earlier result. An empty list adds no rows.
        getBinding(fragment).hoursContainer.removeAllViews();
        // Each row is inflated with the container as parent but not attached, so it takes that
        // parent's layout params. It is then added explicitly at the end of its pass.
        for (i = 0; i < size; i++  ) {
            Item24hoursWeatherBinding itemBinding = Item24hoursWeatherBinding.inflate(
                LayoutInflater.from(fragment.getContext()), getBinding(fragment).hoursContainer, false);
            // The first hourly row is dimmed to 60% opacity and the second gets the highlight
            // background. Later rows keep the layout's defaults.
            if (i == 0) {
                itemBinding.getRoot().setAlpha(0.6F);
            } else if (i == 1) {
                itemBinding.getRoot().setBackgroundResource(R.drawable.bg_item_24hours);

            }
            // Each field reads entry i from the hourly list again. Time, temperature, direction
            // and speed are shown as given, with the unit strings appended where needed.
            itemBinding.time.setText(
                bean.getDays15HourlySkyconDTOList().get(i).getTime());
            itemBinding.weatherDesc.setText(
                AppHelpers.skyconIconAndName(bean.getDays15HourlySkyconDTOList().get(i).getSkycon()).getSecond()
            );
            itemBinding.weatherIcon.setImageResource(
                AppHelpers.skyconIconAndName(bean.getDays15HourlySkyconDTOList().get(i).getSkycon()).getFirst()
            );
            itemBinding.temp.setText(
                bean.getDays15HourlySkyconDTOList().get(i).getTemperature()
                    +fragment.getResources().getString(R.string.temp_unit)
            );

            itemBinding.wind.setText(
                bean.getDays15HourlySkyconDTOList().get(i).getDirection()+(fragment.getResources().getString(R.string.wind_name))
            );

            itemBinding.windNumber.setText(
                bean.getDays15HourlySkyconDTOList().get(i).getSpeed()+(fragment.getResources().getString(R.string.level_wind))

            );
                getBinding(fragment).hoursContainer.addView(itemBinding.getRoot());

        }

        // Returns Unit.INSTANCE to satisfy the Object result of Function1, so callers get no data
        // back.
        return Unit.INSTANCE;
    }
}
