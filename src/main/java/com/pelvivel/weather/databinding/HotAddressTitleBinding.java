/*
 * Wraps a list-item layout holding a label icon and title. inflate creates it against an optional
 * parent, optionally attaches it, checks both child ids, and throws a NullPointerException naming
 * the first one missing.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

public final class HotAddressTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView labelIcon;

    @NonNull
    public final TextView labelTitle;

    private HotAddressTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView labelIcon,
            @NonNull TextView labelTitle) {
        this.rootView = rootView;
        this.labelIcon = labelIcon;
        this.labelTitle = labelTitle;
    }

    /**
     * Declared to return View even though the stored root is a LinearLayout, so callers see only
     * the View type.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HotAddressTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's LayoutParams for that parent type.
        // Attaching is left to the explicit addView below.
        View rootView = inflater.inflate(R.layout.item_hot_address_title, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws. The root is
        // added before the child lookups, so a missing id still leaves it attached.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.label_icon;
            ImageView labelIcon = rootView.findViewById(id);
            if (labelIcon == null) {
                break missingId;
            }

            id = R.id.label_title;
            TextView labelTitle = rootView.findViewById(id);
            if (labelTitle == null) {
                break missingId;
            }

            return new HotAddressTitleBinding((LinearLayout) rootView, labelIcon, labelTitle);
        }
        // Error path after a break. id holds label_icon or label_title, whichever lookup returned
        // null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
