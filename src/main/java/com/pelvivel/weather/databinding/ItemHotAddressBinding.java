/*
 * Wraps a single-text list item with a FrameLayout root. inflate creates it against an optional
 * parent, optionally attaches it, and requires the address view. Without it, a
 * NullPointerException naming the id is thrown.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

public final class ItemHotAddressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView address;

    private ItemHotAddressBinding(@NonNull FrameLayout rootView,
                                  @NonNull AppCompatTextView address) {
        this.rootView = rootView;
        this.address = address;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent builds the root's LayoutParams for that parent type. Attaching happens
        // only through the addView below.
        View rootView = inflater.inflate(R.layout.item_hot_address, parent, false);
        // parent must be non-null when attachToParent is true. The item is attached before the
        // address lookup.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId:
        {
            // The only required child. A layout without it fails here, with this id in the
            // message.
            id = R.id.address;
            AppCompatTextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a FrameLayout, or
            // ClassCastException is thrown.
            return new ItemHotAddressBinding((FrameLayout) rootView, address);
        }
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
