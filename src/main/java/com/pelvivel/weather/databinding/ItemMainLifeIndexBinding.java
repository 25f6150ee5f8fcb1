/*
 * Binds a life-index item made of an image, a title and a content text inside a ConstraintLayout.
 * inflate creates it against an optional parent, optionally attaches it, and looks up the three
 * children in order. The first missing id throws a NullPointerException that names it. All three
 * children are kept as non-null public final fields.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

/**
 * Keeps the root and all three looked-up children. getRoot exposes the root only as a View.
 */
@SuppressWarnings("ALL")
public final class ItemMainLifeIndexBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView lifeIndexImage;

    @NonNull public final TextView lifeIndexContent;

    @NonNull public final TextView lifeIndexTitle;

    private ItemMainLifeIndexBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView lifeIndexImage, @NonNull TextView lifeIndexContent,
            @NonNull TextView lifeIndexTitle) {
        this.rootView = rootView;
        this.lifeIndexImage = lifeIndexImage;
        this.lifeIndexContent = lifeIndexContent;
        this.lifeIndexTitle = lifeIndexTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent so the root's LayoutParams match the parent's type, but leaves
        // attaching to the flag below.
        View rootView = inflater.inflate(R.layout.item_main_life_index, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.iv_life_index_img;
            ImageView lifeIndexImage = rootView.findViewById(id);
            if (lifeIndexImage == null) {
                break missingId;
            }

            id = R.id.tv_life_index_content;
            TextView lifeIndexContent = rootView.findViewById(id);
            if (lifeIndexContent == null) {
                break missingId;
            }

            id = R.id.tv_life_index_title;
            TextView lifeIndexTitle = rootView.findViewById(id);
            if (lifeIndexTitle == null) {
                break missingId;
            }

            return new ItemMainLifeIndexBinding((ConstraintLayout) rootView, lifeIndexImage,
                    lifeIndexContent, lifeIndexTitle);
        }
        // Error path. For example, if only tv_life_index_title is missing, the image and content
        // lookups succeed first and the message names tv_life_index_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
