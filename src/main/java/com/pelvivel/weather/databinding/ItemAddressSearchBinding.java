/*
 * Inflates the item_address_search layout for one search result and exposes its city, label and
 * address texts. inflate checks three IDs in a fixed order and throws on the first one missing.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class ItemAddressSearchBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Holds the view with ID address_city.
    */
   public final TextView city;

   /**
    * Holds the view with ID address_label.
    */
   public final TextView label;

   public final TextView searchAddress;

   private ItemAddressSearchBinding(ConstraintLayout rootView,
       TextView addressCity, TextView addressLabel, TextView searchAddress) {
      this.rootView = rootView;
      this.city = addressCity;
      this.label = addressLabel;
      this.searchAddress = searchAddress;
   }

   public static ItemAddressSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.item_address_search, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      // The lookups run in the order address_city, address_label, search_address, and only the
      // first one missing is reported.
      missingId: {
         TextView addressCity;
         if ((addressCity = root.findViewById(R.id.address_city)) != null) {
            TextView addressLabel;
            if ((addressLabel = root.findViewById(R.id.address_label)) != null) {
               TextView searchAddress;
               if ((searchAddress = root.findViewById(R.id.search_address)) != null) {
                 // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
                 return new ItemAddressSearchBinding( (ConstraintLayout) root, addressCity, addressLabel, searchAddress);
               }
               else {
                 id = R.id.search_address;
                 break missingId;
               }
            }
            else {
               id = R.id.address_label;
             break missingId;
            }
         }
         else {
           id = R.id.address_city;
           break missingId;
         }
      }
      // Resolves the missing ID into its resource name for the exception message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
