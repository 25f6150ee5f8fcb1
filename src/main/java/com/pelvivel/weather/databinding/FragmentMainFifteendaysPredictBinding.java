/*
 * Inflates the fragment_main_fifteendays_predict layout and exposes its tab strip, pager, position
 * text and root layout as public final fields. Instances come only from the static inflate method.
 * It inflates the layout, optionally attaches it to parent, then requires five child IDs in a
 * fixed order and throws on the first one missing. getRoot returns the same ConstraintLayout that
 * rootLayout holds.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.weather.view.MarqueeTextView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuoyue.weather.zytq.app.R;

public final class FragmentMainFifteendaysPredictBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Same object as rootView, because inflate passes the cast root for both arguments.
    */
   public final ConstraintLayout rootLayout;

   public final TabLayout tabLayout;

   /**
    * Holds the view with ID tv_position.
    */
   public final MarqueeTextView positionText;

   /**
    * Holds the view with ID viewpager.
    */
   public final ViewPager2 viewPager;

   private FragmentMainFifteendaysPredictBinding(
       ConstraintLayout rootView, ImageView ivPosition,
       ConstraintLayout rootLayout, TabLayout tablayout,
       LinearLayout toolbar, MarqueeTextView tvPosition, ViewPager2 viewpager) {
      this.rootView = rootView;
      this.rootLayout = rootLayout;
      this.tabLayout = tablayout;
      this.positionText = tvPosition;
      this.viewPager = viewpager;
   }

   public static FragmentMainFifteendaysPredictBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The root is inflated without attaching, which still applies the parent's layout params.
      // parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_main_fifteendays_predict, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      // The lookups run in the order iv_position, tablayout, toolbar, tv_position, viewpager, and
      // the first ID not found is the one reported.
      missingId: {
         ImageView ivPosition;
         if ((ivPosition = root.findViewById(R.id.iv_position)) != null) {
            // The cast runs only after iv_position has been found. With both iv_position missing
            // and a wrong root type, the missing ID is reported rather than a ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            TabLayout tablayout;
            if ((tablayout = root.findViewById(R.id.tablayout)) != null) {
               LinearLayout toolbar;
               if ((toolbar = root.findViewById(R.id.toolbar)) != null) {
                 MarqueeTextView tvPosition;
                 if ((tvPosition = root.findViewById(R.id.tv_position)) != null) {
                   ViewPager2 viewpager;
                   if ((viewpager = root.findViewById(R.id.viewpager)) != null) {
                     return new FragmentMainFifteendaysPredictBinding((ConstraintLayout) root, ivPosition, rootLayout, tablayout, toolbar, tvPosition, viewpager);
                   }
                   else {
                     id = R.id.viewpager;
                     break missingId;
                   }
                 }
                 else {
                   id = R.id.tv_position;
                   break missingId;
                 }
               }
               else {
                  id = R.id.toolbar;
                  break missingId;
               }
            }
            else {
              id = R.id.tablayout;
              break missingId;
            }
         }
         else {
            id = R.id.iv_position;
            break missingId;
         }
      }
      // Converts the ID into its resource name so the exception message identifies the view.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
