/*
 * Success handler of the 24-hour stream. It clears content24h and inflates one
 * item_24hours_weather row per Hours24Data, in list order. Each row gets the time, the sky icon
 * and name, the temperature, the wind direction and the wind level. Rows after the second keep the
 * layout's default look.
 */
package com.pelvivel.weather.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.AppHelpers;

import com.pelvivel.weather.data.bean.Hours24Data;
import com.zhuoyue.weather.zytq.app.R;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class HourlyForecastBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final HomeDetailFragment fragment;

    @Override
    public Object invoke(Object value) {
        // A null stream value arrives as an empty ArrayList from Hours24ObserveAction, which
        // leaves content24h with no rows.
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // Removing first makes each result replace the rows instead of appending to them.
        HomeDetailFragment.getBinding(this.fragment).content24h.removeAllViews();
        int lastIndex = it.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            // Index runs 0 to lastIndex. With 24 items, index 0 is drawn at 0.6 alpha, index 1
            // gets bg_item_24hours, and 2 to 23 stay plain.
            while (true) {
                int next = index + 1;
                Hours24Data hours24Data = (Hours24Data) it.get(index);
                // attachToRoot is false, so the parent supplies layout params and the addView
                // below attaches each row exactly once.
                View itemView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.item_24hours_weather, HomeDetailFragment.getBinding(this.fragment).content24h, false);
                // the first hour is dimmed, the second is highlighted
                if (index != 0) {
                    if (index == 1) {
                        itemView.setBackgroundResource(R.drawable.bg_item_24hours);
                    }
                } else {
                    ((ConstraintLayout) itemView.findViewById(R.id.cl_content)).setAlpha(0.6F);
                }

                ((TextView) itemView.findViewById(R.id.tv_time)).setText(hours24Data.getTime());
                // One lookup supplies both the icon (first) and the name (second).
                Pair<Integer, String> skycon = AppHelpers.skyconIconAndName(hours24Data.getSkycon());
                ((TextView) itemView.findViewById(R.id.tv_weather_des)).setText(skycon.getSecond());
                ((ImageView) itemView.findViewById(R.id.iv_weather)).setImageResource(skycon.getFirst());
                ((TextView) itemView.findViewById(R.id.tv_temp)).setText(hours24Data.getTemperature() + this.fragment.getResources().getString(R.string.temp_unit));
                ((TextView) itemView.findViewById(R.id.tv_wind)).setText(hours24Data.getDirection() + this.fragment.getResources().getString(R.string.wind_name));
                ((TextView) itemView.findViewById(R.id.tv_wind_number)).setText(hours24Data.getSpeed() + this.fragment.getResources().getString(R.string.level_wind));
                // The temperature and wind texts above append their unit strings directly to the
                // value, with no space.
                HomeDetailFragment.getBinding(this.fragment).content24h.addView(itemView);
                if (next > lastIndex) {
                    break;
                }
                index = next;
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    HourlyForecastBinder(HomeDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
