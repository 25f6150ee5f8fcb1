/*
 * Inflates the item_15_days_air_quality layout, which has a FrameLayout root, and exposes the AQI
 * value, the grade badge, the background view and two date texts. inflate requires five IDs in a
 * fixed order and throws naming the first one absent. The resulting binding can be held for the
 * lifetime of one inflated view.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

public final class Item15DaysAirQualityBinding implements ViewBinding {
   /**
    * The inflated root, cast to FrameLayout.
    */
   private final FrameLayout rootView;

   public final TextView aqi;

   /**
    * A RadiusTextView from the com.aries UI library, found by ID aqi_grade.
    */
   public final RadiusTextView aqiGrade;

   public final View bg;

   public final TextView date;

   /**
    * Holds the view with ID relative_date.
    */
   public final TextView relativeDate;

   private Item15DaysAirQualityBinding(FrameLayout rootView, TextView aqi,
       RadiusTextView aqiGrade, View bg, TextView date, TextView relativeDate) {
      this.rootView = rootView;
      this.aqi = aqi;
      this.aqiGrade = aqiGrade;
      this.bg = bg;
      this.date = date;
      this.relativeDate = relativeDate;
   }

   public static Item15DaysAirQualityBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.item_15_days_air_quality, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      // The lookups run in the order aqi, aqi_grade, bg, date, relative_date. If date and aqi are
      // both missing, aqi is reported because it is checked first.
      missingId: {
         TextView aqi;
         if ((aqi = root.findViewById(R.id.aqi)) != null) {
            RadiusTextView aqiGrade;
            if ((aqiGrade = root.findViewById(R.id.aqi_grade)) != null) {
               View bg;
               if ((bg = root.findViewById(R.id.bg)) != null) {
                  TextView date;
                  if ((date = root.findViewById(R.id.date)) != null) {
                     TextView relativeDate;
                     if ((relativeDate = root.findViewById(R.id.relative_date)) != null) {
                       // Fails with ClassCastException if the layout's root is not a FrameLayout.
                       return new Item15DaysAirQualityBinding((FrameLayout) root, aqi, aqiGrade, bg, date, relativeDate);
                     }
                     else {
                       id = R.id.relative_date;
                       break missingId;
                     }
                  }
                  else {
                    id = R.id.date;
                    break missingId;
                  }
               }
               else {
                 id = R.id.bg;
                 break missingId;
               }
            }
            else {
               id = R.id.aqi_grade;
              break missingId;
            }
         }
         else {
           id = R.id.aqi;
           break missingId;
         }
      }
      // Turns the numeric ID into a readable resource name for the exception message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
