/*
 * Inflates the item_air_quality_detail layout and exposes a grade view with a name and an index
 * text, found by the item_-prefixed IDs. inflate checks the three IDs in a fixed order and throws
 * on the first one absent.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class ItemAirQualityDetailBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * A plain View found by ID item_grade. Nothing more specific than View is required of it.
    */
   public final View grade;

   public final TextView index;

   public final TextView name;

   private ItemAirQualityDetailBinding(ConstraintLayout rootView,
       View grade, TextView index, TextView name) {
      this.rootView = rootView;
      this.grade = grade;
      this.index = index;
      this.name = name;
   }

   public static ItemAirQualityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.item_air_quality_detail, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      // The lookups run in the order item_grade, item_index, item_name. If item_index and
      // item_name are both missing, item_index is reported.
      missingId: {
         View grade;
         if ((grade = root.findViewById(R.id.item_grade)) != null) {
            TextView index;
            if ((index = root.findViewById(R.id.item_index)) != null) {
               TextView name;
               if ((name = root.findViewById(R.id.item_name)) != null) {
                 // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
                 return new ItemAirQualityDetailBinding((ConstraintLayout) root, grade, index, name);
               }
               else {
                 id = R.id.item_name;
                 break missingId;
               }
            }
            else {
              id = R.id.item_index;
              break missingId;
            }
         }
         else {
            id = R.id.item_grade;
           break missingId;
         }
      }
      // Puts the resource name of the missing ID into the exception message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
