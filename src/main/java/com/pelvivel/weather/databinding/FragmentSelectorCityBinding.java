/*
 * Inflates the fragment_selector_city layout and exposes its add-city frame, back icon, city list
 * and edit and search texts under shorter field names. Instances are built only through inflate.
 * It checks five child IDs in order and throws on the first one missing, so a caller that gets a
 * binding back can use every field without a null check.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class FragmentSelectorCityBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Holds the view with ID fl_add_city.
    */
   public final FrameLayout addCity;

   public final ImageView back;

   /**
    * Holds the RecyclerView with ID rv_city_data.
    */
   public final RecyclerView cityList;

   public final TextView edit;

   public final TextView search;

   private FragmentSelectorCityBinding(ConstraintLayout rootView,
       FrameLayout addCity, ImageView back, RecyclerView cityList,
       ConstraintLayout rootLayout, TextView edit,
       TextView search) {
      this.rootView = rootView;
      this.addCity = addCity;
      this.back = back;
      this.cityList = cityList;
      this.edit = edit;
      this.search = search;
   }

   public static FragmentSelectorCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // parent must be non-null when attachToParent is true, because only then is the root added
      // to it.
      View root = inflater.inflate(R.layout.fragment_selector_city, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      // The checks run in the order fl_add_city, iv_back, rv_city_data, tv_edit, tv_search. If
      // iv_back and tv_search are both absent, iv_back is reported.
      missingId: {
         FrameLayout flAddCity;
         if ((flAddCity = root.findViewById(R.id.fl_add_city)) != null) {
            ImageView ivBack;
            if ((ivBack = root.findViewById(R.id.iv_back)) != null) {
                RecyclerView rvCityData;
                if ((rvCityData = root.findViewById(R.id.rv_city_data)) != null) {
                  // This cast runs only after the first three lookups succeed, so a missing one of
                  // those is reported before a wrong root type is detected.
                  ConstraintLayout rootLayout = (ConstraintLayout) root;

                  TextView tvEdit;
                  if ((tvEdit = root.findViewById(R.id.tv_edit)) != null) {
                    TextView tvSearch;
                    if ((tvSearch = root.findViewById(R.id.tv_search)) != null) {
                      return new FragmentSelectorCityBinding((ConstraintLayout) root, flAddCity, ivBack, rvCityData, rootLayout, tvEdit, tvSearch);
                    }
                    else {
                      id = R.id.tv_search;
                      break missingId;
                    }
                  }
                  else {
                    id = R.id.tv_edit;
                    break missingId;
                  }
                }
                else {
                  id = R.id.rv_city_data;
                  break missingId;
                }
            }
            else {
              id = R.id.iv_back;
              break missingId;
            }
         }
         else {
           id = R.id.fl_add_city;
           break missingId;
         }
      }
      // Builds the readable resource name of the first missing ID for the exception message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
