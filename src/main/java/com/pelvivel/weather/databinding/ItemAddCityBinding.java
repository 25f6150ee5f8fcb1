/*
 * Inflates the item_add_city layout for one saved-city row and exposes its delete icon, weather
 * icon, position text, set-default-city text and temperature. inflate checks six child IDs in a
 * fixed order and throws on the first one absent. The view found by ID ll_tag is required but not
 * kept in a field.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class ItemAddCityBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Holds the ImageView with ID iv_delete.
    */
   public final ImageView deleteIcon;

   /**
    * Holds the ImageView with ID iv_weather_des.
    */
   public final ImageView weatherIcon;

   public final TextView position;

   /**
    * Holds the view with ID tv_set_default_city.
    */
   public final TextView setDefaultCity;

   public final TextView temp;

   private ItemAddCityBinding(ConstraintLayout rootView,
       ImageView deleteIcon, ImageView weatherIcon, LinearLayout change, TextView position,
       TextView setDefaultCity, TextView temp) {
      this.rootView = rootView;
      this.deleteIcon = deleteIcon;
      this.weatherIcon = weatherIcon;
      this.position = position;
      this.setDefaultCity = setDefaultCity;
      this.temp = temp;
   }

   public static ItemAddCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Inflated without attaching so that the parent's layout params apply. parent must be
      // non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.item_add_city, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      // The checks run in the order iv_delete, iv_weather_des, ll_tag, tv_position,
      // tv_set_default_city, tv_temp. If both ll_tag and tv_temp are missing, ll_tag is reported.
      missingId: {
         ImageView ivDelete;
         if ((ivDelete = root.findViewById(R.id.iv_delete)) != null) {
            ImageView ivWeatherDes;
            if ((ivWeatherDes = root.findViewById(R.id.iv_weather_des)) != null) {
                LinearLayout change;
                // The local named change holds the LinearLayout found by ID ll_tag.
                if ((change = root.findViewById(R.id.ll_tag)) != null) {
                  TextView tvPosition;
                  if ((tvPosition = root.findViewById(R.id.tv_position)) != null) {
                     TextView tvSetDefaultCity;
                     if ((tvSetDefaultCity = root.findViewById(R.id.tv_set_default_city)) != null) {
                       TextView tvTemp;
                       if ((tvTemp = root.findViewById(R.id.tv_temp)) != null) {
                         // Fails with ClassCastException if the layout's root is not a
                         // ConstraintLayout.
                         return new ItemAddCityBinding((ConstraintLayout) root, ivDelete, ivWeatherDes, change, tvPosition, tvSetDefaultCity, tvTemp);
                       }
                       else {
                         id = R.id.tv_temp;
                         break missingId;
                       }
                     }
                     else {
                       id = R.id.tv_set_default_city;
                       break missingId;
                     }
                  }
                  else {
                     id = R.id.tv_position;
                      break missingId;
                  }
                }
                else {
                   id = R.id.ll_tag;
                   break missingId;
                }
            }
            else {
              id = R.id.iv_weather_des;
              break missingId;
            }
         }
         else {
            id = R.id.iv_delete;
           break missingId;
         }
      }
      // Gives the exception the readable resource name of the missing ID.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
