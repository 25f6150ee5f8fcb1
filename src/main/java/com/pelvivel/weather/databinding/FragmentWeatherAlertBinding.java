/*
 * Inflates the fragment_weather_alert layout, whose root is a NestedScrollView, and exposes the
 * alert level icon and text, the content container, the detail, the source and the publish time.
 * inflate checks eight child IDs, including cl and tv_alert_title, and throws on the first one
 * absent. getRoot declares NestedScrollView as its return type, so callers get the scroll view
 * without a cast.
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
import androidx.core.widget.NestedScrollView;

import com.zhuoyue.weather.zytq.app.R;

public final class FragmentWeatherAlertBinding implements ViewBinding {
   /**
    * The inflated root, cast to NestedScrollView rather than ConstraintLayout as in the other
    * layouts.
    */
   private final NestedScrollView rootView;

   /**
    * Holds the ImageView with ID iv_level. The matching text is kept in levelText.
    */
   public final ImageView level;

   /**
    * Holds the LinearLayout with ID ll_alert_content.
    */
   public final LinearLayout alertContent;

   public final TextView alertDetail;

   public final TextView alertSource;

   public final TextView levelText;

   /**
    * Holds the view with ID tv_pubtime.
    */
   public final TextView pubTime;

   private FragmentWeatherAlertBinding(NestedScrollView rootView,
       ConstraintLayout cl, ImageView ivLevel,
       LinearLayout llAlertContent, TextView tvAlertDetail, TextView tvAlertSource,
       TextView tvAlertTitle, TextView tvLevel, TextView tvPubtime) {
      this.rootView = rootView;
      this.level = ivLevel;
      this.alertContent = llAlertContent;
      this.alertDetail = tvAlertDetail;
      this.alertSource = tvAlertSource;
      this.levelText = tvLevel;
      this.pubTime = tvPubtime;
   }

   public static FragmentWeatherAlertBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Inflated without attaching so that the parent's layout params apply. parent must be
      // non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_weather_alert, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      int id;
      // The lookups run in the order cl, iv_level, ll_alert_content, tv_alert_detail,
      // tv_alert_source, tv_alert_title, tv_level, tv_pubtime. Each one is reached only if all
      // earlier ones succeeded, so only the first gap is reported. cl and tv_alert_title must be
      // present for inflate to succeed, although no field keeps them.
      missingId: {
         ConstraintLayout cl;
         if ((cl = root.findViewById(R.id.cl)) != null) {
            ImageView ivLevel;
            if ((ivLevel = root.findViewById(R.id.iv_level)) != null) {
                LinearLayout llAlertContent;
                if ((llAlertContent = root.findViewById(R.id.ll_alert_content)) != null) {
                  TextView tvAlertDetail;
                  if ((tvAlertDetail = root.findViewById(R.id.tv_alert_detail)) != null) {
                    TextView tvAlertSource;
                    if ((tvAlertSource = root.findViewById(R.id.tv_alert_source)) != null) {
                      TextView tvAlertTitle;
                      if ((tvAlertTitle = root.findViewById(R.id.tv_alert_title)) != null) {
                        TextView tvLevel;
                        if ((tvLevel = root.findViewById(R.id.tv_level)) != null) {
                          TextView tvPubtime;
                          if ((tvPubtime = root.findViewById(R.id.tv_pubtime)) != null) {
                            // Fails with ClassCastException if the layout's root is not a
                            // NestedScrollView.
                            return new FragmentWeatherAlertBinding((NestedScrollView) root, cl, ivLevel, llAlertContent, tvAlertDetail, tvAlertSource, tvAlertTitle, tvLevel, tvPubtime);
                          }
                          else {
                            id = R.id.tv_pubtime;
                            break missingId;
                          }
                        }
                        else {
                          id = R.id.tv_level;
                          break missingId;
                        }
                      }
                      else {
                        id = R.id.tv_alert_title;
                        break missingId;
                      }
                    }
                    else {
                      id = R.id.tv_alert_source;
                      break missingId;
                    }
                  }
                  else {
                    id = R.id.tv_alert_detail;
                    break missingId;
                  }
                }
                else {
                  id = R.id.ll_alert_content;
                  break missingId;
                }
            }
            else {
              id = R.id.iv_level;
              break missingId;
            }
         }
         else {
            id = R.id.cl;
            break missingId;
         }
      }
      // Names the missing view by its full resource name in the exception.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public NestedScrollView getRoot() {
      return rootView;
   }
}
