/*
 * Inflates the fragment_hot_address layout and finds its required child views once, keeping them
 * in public final fields so callers can reach them without repeated lookups. Instances come only
 * from the static inflate method, because the constructor is private. inflate inflates the layout,
 * optionally attaches it, then checks each required ID in a fixed order and throws on the first
 * one it cannot find.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class FragmentHotAddressBinding implements ViewBinding {
   /**
    * The inflated layout root, cast to ConstraintLayout; getRoot returns it.
    */
   private final ConstraintLayout rootView;

   public final View bg;

   public final TextView location;

   public final RecyclerView recyclerview;

   private FragmentHotAddressBinding(ConstraintLayout rootView,
       View bg, TextView location, TextView locationLabel, RecyclerView recyclerview,
       TextView relocation) {
      this.rootView = rootView;
      this.bg = bg;
      this.location = location;
      this.recyclerview = recyclerview;
   }

   public static FragmentHotAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Inflating against parent with attach set to false gives the root the parent's layout
      // params without adding it to the parent. parent must be non-null when attachToParent is
      // true, because addView is then called on it.
      View root = inflater.inflate(R.layout.fragment_hot_address, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      // Each lookup runs only if the previous one succeeded, in the order bg, location,
      // location_label, recyclerview, relocation. If both location and relocation are absent, the
      // error names location.
      missingId: {
         View bg;
         if ((bg = root.findViewById(R.id.bg)) != null) {
            TextView location;
            if ((location = root.findViewById(R.id.location)) != null) {
               TextView locationLabel;
               if ((locationLabel = root.findViewById(R.id.location_label)) != null) {
                  RecyclerView recyclerview;
                  if ((recyclerview = root.findViewById(R.id.recyclerview)) != null) {
                    TextView relocation;
                    if ((relocation = root.findViewById(R.id.relocation)) != null) {
                      // Fails with ClassCastException if the layout's root is not a
                      // ConstraintLayout, even when every child exists.
                      return new FragmentHotAddressBinding((ConstraintLayout) root, bg, location, locationLabel, recyclerview, relocation);
                    }
                    else {
                      id = R.id.relocation;
                      break missingId;
                    }
                  }
                  else {
                    id = R.id.recyclerview;
                    break missingId;
                  }
               }
               else {
                 id = R.id.location_label;
                 break missingId;
               }
            }
            else {
               id = R.id.location;
              break missingId;
            }
         }
         else {
            id = R.id.bg;
            break missingId;
         }
      }
      // Resolves the numeric ID into its full resource name, so the exception message says which
      // view is missing.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
