/*
 * Builds one day's column for the fifteen-day strip: the constructor inflates a layout, finds its
 * text, icon and temperature-point views, and adds that layout as its only child. The setters push
 * values into those views, and each does nothing when its view was not found in the layout. The
 * temperature setters also feed the TempPointView, and the two point getters report that view's
 * position inside the column, which WeatherView reads when it draws its curves.
 */
package com.pelvivel.weather.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

import com.zhuoyue.weather.zytq.app.R;

public class FifteenDayItemView extends LinearLayout {
    /**
     * The inflated layout; every other view field is looked up inside it once, in the constructor.
     */
    private View rootView;
    private TextView weekText;
    private TextView dateText;
    private ImageView maxWeatherIcon;
    private TextView maxWeatherText;
    private TextView maxTempText;
    private TempPointView tempPointView;
    private TextView minTempText;
    private TextView minWeatherText;
    private ImageView minWeatherIcon;
    private TextView windDesText;
    private TextView windNumberText;
    private TextView airQualityText;

    public FifteenDayItemView(Context context) {
        super(context, null);
        // Inflating with a null parent means the root's XML layout attributes are not applied,
        // which is why explicit layout params are set before the view is added.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_main_fifteendays_weather,null);
        weekText = rootView.findViewById(R.id.tv_time_week);
        dateText = rootView.findViewById(R.id.tv_time_date);
        maxWeatherIcon = rootView.findViewById(R.id.iv_max_weather_des);
        maxWeatherText = rootView.findViewById(R.id.tv_max_weather_des);
        maxTempText =  rootView.findViewById(R.id.tv_max_temp);
        tempPointView = rootView.findViewById(R.id.temp_point_view);
        minTempText = rootView.findViewById(R.id.tv_min_temp);
        minWeatherText = rootView.findViewById(R.id.tv_min_weather_des);
        minWeatherIcon = rootView.findViewById(R.id.iv_min_weather_des);
        windDesText = rootView.findViewById(R.id.tv_wind_des);
        windNumberText = rootView.findViewById(R.id.tv_wind_number);
        airQualityText = rootView.findViewById(R.id.tv_air_quality);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(rootView);
    }

    /**
     * Returns the point view's left edge relative to this column, cut to an int, or 0 when the
     * layout has no point view; WeatherView adds the column's own offset itself.
     */
    public int getTempPointX(){
        if (tempPointView!= null){
            return (int)tempPointView.getX();
        }
        return 0;
    }

    public int getTempPointY(){
        if (tempPointView!= null){
            return (int)tempPointView.getY();
        }
        return 0;
    }

    /**
     * Looks up the label, the text color resource and the background resource for the AQI value
     * through AppHelpers; the color and background lookup is called twice, once for each half of
     * its pair.
     */
    public void setAirQuality(int airQuality) {
        if (airQualityText != null){
           airQualityText.setText(AppHelpers.aqiIconAndName(airQuality).getSecond());
           airQualityText.setTextColor(getContext().getResources().getColor(AppHelpers.aqiColorAndBackground(airQuality).getFirst()));
           airQualityText.setBackgroundResource(AppHelpers.aqiColorAndBackground(airQuality).getSecond());
        }
    }

    public void setDate(String date){
        if (dateText != null){
            dateText.setText(date);
        }
    }

    public void setMaxWeatherIcon(int resId){
        if (maxWeatherIcon != null){
            maxWeatherIcon.setImageResource(resId);
        }
    }

    /**
     * Sets the point view's value and the label together; the label is the number followed by the
     * temp_unit string. Only tempPointView is checked here, so the layout is expected to hold
     * maxTempText as well.
     */
    public void setMaxTemp(int maxTemp){
        if (tempPointView != null){
            tempPointView.setMaxTemp(maxTemp);
            maxTempText.setText(maxTemp + getResources().getString(R.string.temp_unit));
        }
    }

    public void setMaxWeatherDes(String maxWeatherDes){
        if (maxWeatherText!= null){
            maxWeatherText.setText(maxWeatherDes);
        }
    }

    /**
     * Passes on the strip-wide highest temperature that WeatherView.setData gives every column
     * alike.
     */
    public void setMaxTempLevel(int tempLevel){
        if (tempPointView != null){
            tempPointView.setMaxTempLevel(tempLevel);
        }
    }

    /**
     * Passes on the strip-wide lowest temperature, again the same value for every column.
     */
    public void setMinTempLevel(int tempLevel){
        if (tempPointView != null){
            tempPointView.setMinTempLevel(tempLevel);
        }
    }

    public void setMinWeatherIcon(int resId){
        if (minWeatherIcon != null){
            minWeatherIcon.setImageResource(resId);
        }
    }

    /**
     * Mirrors setMaxTemp for the night value: point view and label are set together, and the label
     * appends the temp_unit string.
     */
    public void setMinTemp(int temp){
        if (tempPointView != null){
            tempPointView.setMinTemp(temp);
            minTempText.setText(temp + getResources().getString(R.string.temp_unit));
        }
    }

    public void setMinWeatherDes(String minWeatherDes){
        if (minWeatherText!= null){
            minWeatherText.setText(minWeatherDes);
        }
    }

    public void setWeek(String week){
        if (weekText!= null){
            weekText.setText(week);
        }
    }

    public void setWindNumber(String windNumber){
        if (windNumberText!= null){
            windNumberText.setText(windNumber);
        }
    }

    public void setWindDes(String windDes){
        if (windDesText!= null){
            windDesText.setText(windDes);
        }
    }
}
