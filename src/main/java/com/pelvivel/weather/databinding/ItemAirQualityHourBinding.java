/*
 * Inflates the item_air_quality_hour layout for one hourly air-quality entry and exposes its
 * background, grade badge, index text and hour text. inflate checks four IDs in a fixed order and
 * throws on the first one missing. The index and hour fields are typed as AppCompatTextView, so
 * the layout must supply views of that type.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.aries.ui.view.radius.RadiusTextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class ItemAirQualityHourBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final View bg;

   /**
    * A RadiusTextView found by ID current_air_quality_grade.
    */
   public final RadiusTextView airQualityGrade;

   /**
    * Found by ID current_air_quality_index.
    */
   public final AppCompatTextView airQualityIndex;

   public final AppCompatTextView currentHour;

   private ItemAirQualityHourBinding(ConstraintLayout rootView,
       View bg, RadiusTextView currentAirQualityGrade, AppCompatTextView currentAirQualityIndex,
       AppCompatTextView currentHour) {
      this.rootView = rootView;
      this.bg = bg;
      this.airQualityGrade = currentAirQualityGrade;
      this.airQualityIndex = currentAirQualityIndex;
      this.currentHour = currentHour;
   }

   public static ItemAirQualityHourBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Inflated without attaching so the parent's layout params apply. parent must be non-null
      // when attachToParent is true.
      View root = inflater.inflate(R.layout.item_air_quality_hour, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      // The lookups run in the order bg, current_air_quality_grade, current_air_quality_index,
      // current_hour, and the first one not found is reported.
      missingId: {
         View bg;
         if ((bg = root.findViewById(R.id.bg)) != null) {
            RadiusTextView currentAirQualityGrade;
            if ((currentAirQualityGrade = root.findViewById(R.id.current_air_quality_grade)) != null) {
                AppCompatTextView currentAirQualityIndex;
                if ((currentAirQualityIndex = root.findViewById(R.id.current_air_quality_index)) != null) {
                  AppCompatTextView currentHour;
                  if ((currentHour = root.findViewById(R.id.current_hour)) != null) {
                     // Fails with ClassCastException if the layout's root is not a
                     // ConstraintLayout.
                     return new ItemAirQualityHourBinding((ConstraintLayout) root, bg, currentAirQualityGrade, currentAirQualityIndex, currentHour);
                  }
                  else {
                    id = R.id.current_hour;
                    break missingId;
                  }
                }
                else {
                  id = R.id.current_air_quality_index;
                  break missingId;
                }
            }
            else {
              id = R.id.current_air_quality_grade;
              break missingId;
            }
         }
         else {
            id = R.id.bg;
            break missingId;
         }
      }
      // Converts the missing ID into its full resource name so the exception says which view is
      // absent.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
