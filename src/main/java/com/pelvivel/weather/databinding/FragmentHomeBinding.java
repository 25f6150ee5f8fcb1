/*
 * Inflates the fragment_home layout and checks that each required child view exists, then returns
 * a binding that holds the root plus direct references to the views callers use. The constructor
 * is private, so inflate is the only way to build one, and every instance has passed all thirteen
 * id lookups. When a lookup fails, inflate stops and throws a NullPointerException naming the
 * first missing id, so the layout and this class must change together.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.weather.view.MarqueeTextView;
import com.zhuoyue.weather.zytq.app.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. inflate casts it to FrameLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View bgView1;

    @NonNull
    public final View bgView2;

    @NonNull
    public final ImageView selectorCityIcon;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final LinearLayout pointLayout;

    @NonNull
    public final ConstraintLayout  toolbar;

    @NonNull
    public final ViewPager2 contentPager;

    @NonNull
    public final ConstraintLayout netErrorContainer;

    @NonNull
    public final TextView netSetting;

    @NonNull
    public final TextView refresh;

    @NonNull
    public final MarqueeTextView position;

    private FragmentHomeBinding(@NonNull FrameLayout rootView,
                               @NonNull View bgView1,
                               @NonNull View bgView2,
                               @NonNull ImageView selectorCityIcon,
                               @NonNull ImageView settingIcon,
                               @NonNull LinearLayout pointLayout,
                               @NonNull ConstraintLayout netErrorContainer,
                               @NonNull TextView netErrorDesc,
                               @NonNull ImageView netErrorTop,
                               @NonNull TextView netSetting,
                               @NonNull TextView refresh,
                               @NonNull ConstraintLayout toolbar,
                               @NonNull MarqueeTextView position,
                               @NonNull ViewPager2 contentPager) {
        this.rootView = rootView;
        this.bgView1 = bgView1;
        this.bgView2 = bgView2;
        this.selectorCityIcon = selectorCityIcon;
        this.settingIcon = settingIcon;
        this.pointLayout = pointLayout;
        this.netErrorContainer = netErrorContainer;
        this.netSetting = netSetting;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.position = position;
        this.contentPager = contentPager;
    }


    /**
     * Required by ViewBinding; returns the inflated layout root, typed as FrameLayout.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call throws a NullPointerException.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so it returns the layout's own root
        // rather than parent, while parent, if given, still supplies layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching happens before the lookups, so if a later lookup fails, the root is still
        // added to parent when the exception propagates.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id in id before searching, and a null result breaks out past the
        // return to the throw below. For example, if iv_setting is absent, the first three lookups
        // pass, id is left as R.id.iv_setting, and the message names that id. Views with no field
        // in the binding, such as net_error_desc, must still be present.
        missingId:
        {
            id = R.id.bg_view1;
            View bgView1 = rootView.findViewById(id);
            if (bgView1 == null) {
                break missingId;
            }

            id = R.id.bg_view2;
            View bgView2 = rootView.findViewById(id);
            if (bgView2 == null) {
                break missingId;
            }

            id = R.id.iv_selector_city;
            ImageView selectorCityIcon = rootView.findViewById(id);
            if (selectorCityIcon == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView settingIcon = rootView.findViewById(id);
            if (settingIcon == null) {
                break missingId;
            }

            id = R.id.ll_point;
            LinearLayout pointLayout = rootView.findViewById(id);
            if (pointLayout == null) {
                break missingId;
            }

            id = R.id.net_error_container;
            ConstraintLayout netErrorContainer = rootView.findViewById(id);
            if (netErrorContainer == null) {
                break missingId;
            }

            id = R.id.net_error_desc;
            TextView netErrorDesc = rootView.findViewById(id);
            if (netErrorDesc == null) {
                break missingId;
            }

            id = R.id.net_error_top;
            ImageView netErrorTop = rootView.findViewById(id);
            if (netErrorTop == null) {
                break missingId;
            }

            id = R.id.net_setting;
            TextView netSetting = rootView.findViewById(id);
            if (netSetting == null) {
                break missingId;
            }

            id = R.id.refresh;
            TextView refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_position;
            MarqueeTextView position = rootView.findViewById(id);
            if (position == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager2 contentPager = rootView.findViewById(id);
            if (contentPager == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found; a root that is not a FrameLayout
            // fails here with a ClassCastException instead of the missing-view message.
            return new FragmentHomeBinding((FrameLayout) rootView,
                    bgView1, bgView2,
                    selectorCityIcon, settingIcon,
                    pointLayout,
                    netErrorContainer, netErrorDesc,
                    netErrorTop, netSetting,
                    refresh, toolbar,
                    position, contentPager);
        }
        // getResourceName returns the package:type/entry form, so in the iv_setting case the
        // message ends with id/iv_setting.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
