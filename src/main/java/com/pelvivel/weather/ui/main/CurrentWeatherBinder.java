/*
 * Success handler of the recent-weather stream. It makes the content visible and writes the
 * current temperature, description, wind, publish time and air quality into the fragment's
 * binding, then today's and tomorrow's ranges, icons and descriptions. Icon and name pairs come
 * from skyconIconAndName and aqiIconAndName: the first item is a resource id, the second a display
 * name. Wind text joins direction, wind_name, a space, speed and level_wind. Ranges read min, a
 * full-width tilde, max and temp_unit, so 12 and 20 give 12～20 followed by the unit.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.data.bean.RecentWeather;
import com.pelvivel.weather.event.SkyconInfo;
import com.zhuoyue.weather.zytq.app.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

final class CurrentWeatherBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final HomeDetailFragment fragment;

    @Override
    public Object invoke(Object value) {
        // A null stream value arrives as a RecentWeather built by its no-argument constructor. The
        // code below calls getToday() and getTomorrow() without a null check, so both must return
        // day data.
        RecentWeather it = (RecentWeather) value;
        Intrinsics.checkNotNullParameter(it, "it");
        //刷新今日 界面
        HomeDetailFragment.getBinding(this.fragment).content.setVisibility(View.VISIBLE);
        // Only the page whose position equals WeatherMainFragment.getCurrentPage() builds a
        // SkyconInfo.
        if (WeatherMainFragment.getCurrentPage() == HomeDetailFragment.getPosition(this.fragment)) {
            // The event carries only the current skycon. onResume posts the same event again when
            // this page comes back.
            AppHelpers.postEvent(new SkyconInfo(it.getSkycon()));
        }

        //现在温度
        HomeDetailFragment.getBinding(this.fragment).tempNumber.setText(String.valueOf(it.getTemperature()));
        //天气预报描述
        HomeDetailFragment.getBinding(this.fragment).weatherDes.setText(AppHelpers.skyconIconAndName(it.getSkycon()).getSecond());
        //风向 风级
        HomeDetailFragment.getBinding(this.fragment).windDes.setText(it.getDirection() + this.fragment.getResources().getString(R.string.wind_name) + " " + it.getSpeed() + this.fragment.getResources().getString(R.string.level_wind));
        //发布时间
        TextView timeView = HomeDetailFragment.getBinding(this.fragment).time;
        // Only one argument is passed, so the publish string may hold at most one format
        // specifier; a second would throw MissingFormatArgumentException.
        String publishFormat = this.fragment.getResources().getString(R.string.publish);
        Intrinsics.checkNotNullExpressionValue(publishFormat, "resources.getString(R.string.publish)");
        // Arrays.copyOf of a one-element array still passes exactly one argument, the AppHelpers.formatHourMinute result
        // for the publish time.
        String publishText = String.format(publishFormat, Arrays.copyOf(new Object[]{AppHelpers.formatHourMinute(it.getPubTime())}, 1));
        // String.format without a locale uses the default one.
        Intrinsics.checkNotNullExpressionValue(publishText, "format(format, *args)");
        timeView.setText(publishText);
        //空气质量
        HomeDetailFragment.getBinding(this.fragment).quality.setText(it.getAriAqi() + " " + AppHelpers.aqiIconAndName(it.getAriAqi()).getSecond());
        //空气质量色值
        HomeDetailFragment.getBinding(this.fragment).quality.setCompoundDrawablesRelativeWithIntrinsicBounds(this.fragment.getResources().getDrawable(AppHelpers.aqiIconAndName(it.getAriAqi()).getFirst()), null, null, null);
        //今日气温
        HomeDetailFragment.getBinding(this.fragment).todayTemp.setText(it.getToday().getMinTemperature() + "～" + it.getToday().getMaxTemperature() + this.fragment.getResources().getString(R.string.temp_unit));
        //今日icon
        HomeDetailFragment.getBinding(this.fragment).todayWeatherIcon.setImageResource(AppHelpers.skyconIconAndName(it.getToday().getDaySkycon()).getFirst());
        //今日描述
        HomeDetailFragment.getBinding(this.fragment).todayWeatherDes.setText(it.getToday().getSkyconName());
        //明日气温
        HomeDetailFragment.getBinding(this.fragment).tomorrowTemp.setText(it.getTomorrow().getMinTemperature() + "～" + it.getTomorrow().getMaxTemperature() + this.fragment.getResources().getString(R.string.temp_unit));
        //明日icon
        HomeDetailFragment.getBinding(this.fragment).tomorrowWeatherIcon.setImageResource(AppHelpers.skyconIconAndName(it.getTomorrow().getDaySkycon()).getFirst());
        //明日描述
        HomeDetailFragment.getBinding(this.fragment).tomorrowWeatherDes.setText(it.getTomorrow().getSkyconName());
        return kotlin.Unit.INSTANCE;
    }

    CurrentWeatherBinder(HomeDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
