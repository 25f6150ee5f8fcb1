/*
 * Builds the city-setting and search layout, whose root is a LinearLayout. inflate creates it
 * without a parent, finds nine child views by id in a fixed order, and aborts on the first missing
 * id with a NullPointerException that names it. Eight of those views are exposed as non-null
 * public final fields, among them the address text field, clear button, results list, tab strip
 * and pager. The search icon is required for inflation but is not kept.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zhuoyue.weather.zytq.app.R;

/**
 * 城市设置入口页面，搜索页面
 */
@SuppressWarnings("ALL")
public final class AddressSettingBinding implements ViewBinding {
    /**
     * Root returned by getRoot. The cast in inflate requires the layout's root element to be a
     * LinearLayout, or ClassCastException is thrown.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final EditText addressEdit;

    @NonNull public final TextView cancel;

    @NonNull public final ImageView clearButton;

    @NonNull public final View editBackground;

    @NonNull public final RecyclerView searchRecyclerView;

    @NonNull public final TabLayout tabLayout;

    @NonNull public final View toolbar;

    @NonNull public final ViewPager viewPager;

    /**
     * Parameters follow the lookup order in inflate. searchIcon is accepted but not assigned, so
     * it cannot be reached through this binding.
     */
    private AddressSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEdit,
            @NonNull TextView cancel, @NonNull ImageView clearButton, @NonNull View editBackground,
            @NonNull ImageView searchIcon, @NonNull RecyclerView searchRecyclerView,
            @NonNull TabLayout tabLayout, @NonNull View toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.addressEdit = addressEdit;
        this.cancel = cancel;
        this.clearButton = clearButton;
        this.editBackground = editBackground;
        this.searchRecyclerView = searchRecyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root stays detached and gets
        // no LayoutParams built from its layout_* attributes.
        View rootView = inflater.inflate(R.layout.activity_address_setting, null, false);
        int id;
        // The labelled block lets any failed lookup break straight to the error path while id
        // still holds the id that was just tried.
        missingId: {
            id = R.id.address_edit;
            EditText addressEdit = rootView.findViewById(id);
            if (addressEdit == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.clear;
            ImageView clearButton = rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.edit_bg;
            View editBackground = rootView.findViewById(id);
            if (editBackground == null) {
                break missingId;
            }

            // Must exist like the other views even though the binding does not keep it. A missing
            // iv_search still throws.
            id = R.id.iv_search;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.search_recyclerview;
            RecyclerView searchRecyclerView = rootView.findViewById(id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new AddressSettingBinding((LinearLayout) rootView, addressEdit, cancel,
                    clearButton, editBackground, searchIcon, searchRecyclerView, tabLayout, toolbar,
                    viewPager);
        }
        // Reached only through a break. For example, a layout without tab_layout fails after the
        // first six lookups succeed, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
