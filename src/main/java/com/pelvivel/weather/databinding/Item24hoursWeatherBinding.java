/*
 * Inflates the item_24hours_weather layout for one hour's entry and exposes its weather icon,
 * temperature, time, description, wind and wind-number texts. inflate casts the root first, then
 * checks six child IDs in a fixed order and throws on the first one missing. getRoot returns the
 * root ConstraintLayout.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class Item24hoursWeatherBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Holds the ImageView with ID iv_weather.
    */
   public final ImageView weatherIcon;

   public final TextView temp;

   public final TextView time;

   public final TextView weatherDesc;

   /**
    * Holds the view with ID tv_wind. The view with ID tv_wind_number goes into windNumber.
    */
   public final TextView wind;

   public final TextView windNumber;

   private Item24hoursWeatherBinding(ConstraintLayout rootView,
       ConstraintLayout root, ImageView ivWeather,
       TextView tvTemp, TextView tvTime, TextView tvWeatherDes, TextView tvWind,
       TextView tvWindNumber) {
      this.rootView = rootView;
      this.weatherIcon = ivWeather;
      this.temp = tvTemp;
      this.time = tvTime;
      this.weatherDesc = tvWeatherDes;
      this.wind = tvWind;
      this.windNumber = tvWindNumber;
   }

   public static Item24hoursWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      View root = inflater.inflate(R.layout.item_24hours_weather, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      missingId: {
         // The cast runs before any lookup, so a wrong root type raises ClassCastException before
         // any missing-ID check.
         ConstraintLayout rootLayout = (ConstraintLayout) root;
         // The lookups run in the order iv_weather, tv_temp, tv_time, tv_weather_des, tv_wind,
         // tv_wind_number, and the first one not found is reported.
         ImageView ivWeather;
         if ((ivWeather = root.findViewById(R.id.iv_weather)) != null) {
            TextView tvTemp;
            if ((tvTemp = root.findViewById(R.id.tv_temp)) != null) {
               TextView tvTime;
               if ((tvTime = root.findViewById(R.id.tv_time)) != null) {
                 TextView tvWeatherDes;
                 if ((tvWeatherDes = root.findViewById(R.id.tv_weather_des)) != null) {
                   TextView tvWind;
                   if ((tvWind = root.findViewById(R.id.tv_wind)) != null) {
                     TextView tvWindNumber;
                     if ((tvWindNumber = root.findViewById(R.id.tv_wind_number)) != null) {
                       return new Item24hoursWeatherBinding((ConstraintLayout) root, rootLayout, ivWeather, tvTemp, tvTime, tvWeatherDes, tvWind, tvWindNumber);
                     }
                     else {
                       id = R.id.tv_wind_number;
                       break missingId;
                     }
                   }
                   else {
                      id = R.id.tv_wind;
                      break missingId;
                   }
                 }
                 else {
                    id = R.id.tv_weather_des;
                    break missingId;
                 }
               }
               else {
                 id = R.id.tv_time;
                 break missingId;
               }
            }
            else {
               id = R.id.tv_temp;
              break missingId;
            }
         }
         else {
           id = R.id.iv_weather;
           break missingId;
         }
      }
      // Converts the missing ID into its resource name for the exception message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
