/*
 * Builds the home-screen layout, whose root is itself a DrawerLayout. inflate creates it with no
 * parent, casts the root to the drawer, and then looks up the city container, view pager, bottom
 * navigation bar and toolbar in order. The first missing id throws a NullPointerException naming
 * it. The toolbar is checked but not kept, and the other three children plus the drawer become
 * public final fields.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zhuoyue.weather.zytq.app.R;

/**
 * 首页
 */
@SuppressWarnings("ALL")
public final class MainBinding implements ViewBinding {
    /**
     * Same object as drawerLayout, because inflate passes the root in under both names.
     */
    @NonNull private final DrawerLayout rootView;

    @NonNull public final DrawerLayout drawerLayout;

    @NonNull public final FrameLayout cityContainer;

    @NonNull public final ViewPager2 viewPager;

    @NonNull public final BottomNavigationView navigationBar;

    /**
     * Receives the drawer twice plus four looked-up children. toolbar is accepted but not stored.
     */
    private MainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull FrameLayout cityContainer, @NonNull ViewPager2 viewPager,
            @NonNull BottomNavigationView navigationBar, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.cityContainer = cityContainer;
        this.viewPager = viewPager;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and attachToRoot false leave the root detached, with no LayoutParams
        // derived from its layout_* attributes.
        View rootView = inflater.inflate(R.layout.activity_main, null, false);
        int id;
        missingId: {
            // The root is the drawer, so no lookup is needed. This cast runs before id is ever
            // assigned, so a root that is not a DrawerLayout throws ClassCastException rather than
            // the missing-id error.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fl_city;
            FrameLayout cityContainer = rootView.findViewById(id);
            if (cityContainer == null) {
                break missingId;
            }

            id = R.id.main_viewPager;
            // The checked assignment requires a ViewPager2 under main_viewPager.
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.navigationbar;
            BottomNavigationView navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new MainBinding((DrawerLayout) rootView, drawerLayout, cityContainer, viewPager,
                    navigationBar, toolbar);
        }
        // Only the four child lookups can break here. For example, a missing navigationbar means
        // fl_city and main_viewPager were found, and the message names navigationbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
