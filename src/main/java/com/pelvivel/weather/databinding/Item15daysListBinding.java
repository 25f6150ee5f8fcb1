/*
 * Inflates the item_15days_list layout for one day's row and exposes its weather icon, air-quality
 * text, temperature, date, weekday and weather description. Field names drop the view ID prefixes;
 * for example, week holds tv_time_week. inflate checks seven IDs in a fixed order and throws on
 * the first one missing. The binding is returned only when every check passes.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class Item15daysListBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Holds the ImageView with ID iv_weather_des. The matching text is kept in weatherDesc.
    */
   public final ImageView weatherIcon;

   public final TextView airQuality;

   public final TextView temp;

   /**
    * Holds the view with ID tv_time_date.
    */
   public final TextView date;

   /**
    * Holds the view with ID tv_time_week.
    */
   public final TextView week;

   public final TextView weatherDesc;

   private Item15daysListBinding(ConstraintLayout rootView,
       FrameLayout flAirQuality, ImageView ivWeatherDes, TextView tvAirQuality, TextView tvTemp,
       TextView tvTimeDate, TextView tvTimeWeek, TextView tvWeatherDes) {
      this.rootView = rootView;
      this.weatherIcon = ivWeatherDes;
      this.airQuality = tvAirQuality;
      this.temp = tvTemp;
      this.date = tvTimeDate;
      this.week = tvTimeWeek;
      this.weatherDesc = tvWeatherDes;
   }

   public static Item15daysListBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Inflated without attaching so the parent's layout params apply. parent must be non-null
      // when attachToParent is true.
      View root = inflater.inflate(R.layout.item_15days_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      // The lookups run in the order fl_air_quality, iv_weather_des, tv_air_quality, tv_temp,
      // tv_time_date, tv_time_week, tv_weather_des. fl_air_quality must exist for inflate to
      // succeed, even though no field keeps it.
      missingId: {
         FrameLayout flAirQuality;
         if ((flAirQuality = root.findViewById(R.id.fl_air_quality)) != null) {
            ImageView ivWeatherDes;
            if ((ivWeatherDes = root.findViewById(R.id.iv_weather_des)) != null) {
                TextView tvAirQuality;
                if ((tvAirQuality = root.findViewById(R.id.tv_air_quality)) != null) {
                  TextView tvTemp;
                  if ((tvTemp = root.findViewById(R.id.tv_temp)) != null) {
                    TextView tvTimeDate;
                    if ((tvTimeDate = root.findViewById(R.id.tv_time_date)) != null) {
                      TextView tvTimeWeek;
                      if ((tvTimeWeek = root.findViewById(R.id.tv_time_week)) != null) {
                        TextView tvWeatherDes;
                        if ((tvWeatherDes = root.findViewById(R.id.tv_weather_des)) != null) {
                          // Fails with ClassCastException if the layout's root is not a
                          // ConstraintLayout.
                          return new Item15daysListBinding((ConstraintLayout) root, flAirQuality, ivWeatherDes, tvAirQuality, tvTemp, tvTimeDate, tvTimeWeek, tvWeatherDes);
                        }
                        else {
                          id = R.id.tv_weather_des;
                          break missingId;
                        }
                      }
                      else {
                        id = R.id.tv_time_week;
                        break missingId;
                      }
                    }
                    else {
                      id = R.id.tv_time_date;
                      break missingId;
                    }
                  }
                  else {
                    id = R.id.tv_temp;
                    break missingId;
                  }
                }
                else {
                  id = R.id.tv_air_quality;
                  break missingId;
                }
            }
            else {
               id = R.id.iv_weather_des;
              break missingId;
            }
         }
         else {
           id = R.id.fl_air_quality;
           break missingId;
         }
      }
      // Looks up the full resource name of the first missing ID so the exception message names it.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
