/*
 * Builds the about-us screen from its layout and wraps the result. inflate creates the view tree
 * with no parent and looks up eleven child views by id in a fixed order. The first missing id ends
 * inflation with a NullPointerException that names it, so a binding that is returned holds only
 * non-null views. Besides the root, only the back button, toolbar, email value and website views
 * are kept as public final fields.
 */
package com.pelvivel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhuoyue.weather.zytq.app.R;

/**
 * Holds the inflated root and four of its child views. The other seven ids must still be present
 * for inflate to succeed, but the binding does not store them.
 */
@SuppressWarnings("ALL")
/**
 * 关于我们
 */
public final class AboutUsBinding implements ViewBinding {
    /**
     * Root returned by getRoot. inflate casts the inflated root to ConstraintLayout, so a layout
     * with a different root element throws ClassCastException.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView backButton;

    @NonNull public final View toolbar;

    @NonNull public final TextView emailValue;

    @NonNull public final TextView website;

    /**
     * Takes all eleven looked-up views in lookup order but stores only the root and four of them.
     * The remaining arguments are not referenced once the constructor returns.
     */
    private AboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
            @NonNull ImageView icon, @NonNull View toolbar, @NonNull TextView address,
            @NonNull TextView appName, @NonNull TextView company, @NonNull TextView copyright,
            @NonNull TextView email, @NonNull TextView emailValue, @NonNull TextView title,
            @NonNull TextView website) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.emailValue = emailValue;
        this.website = website;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and attachToRoot false leave the root detached. Because there is no
        // parent, the root's layout_* attributes are not turned into LayoutParams.
        View rootView = inflater.inflate(R.layout.activity_about_us, null, false);
        // Holds the id tried most recently. When a lookup returns null, the break leaves the block
        // with id still naming the missing view.
        int id;
        // Each break skips the return and lands on the error path below. Reaching the return means
        // all eleven lookups found a view.
        missingId: {
            id = R.id.iv_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView company = rootView.findViewById(id);
            if (company == null) {
                break missingId;
            }

            id = R.id.tv_copyright;
            TextView copyright = rootView.findViewById(id);
            if (copyright == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView email = rootView.findViewById(id);
            if (email == null) {
                break missingId;
            }

            id = R.id.tv_email_value;
            TextView emailValue = rootView.findViewById(id);
            if (emailValue == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_website;
            TextView website = rootView.findViewById(id);
            if (website == null) {
                break missingId;
            }

            return new AboutUsBinding((ConstraintLayout) rootView, backButton, icon, toolbar,
                    address, appName, company, copyright, email, emailValue, title, website);
        }
        // getResourceName returns the full package:type/entry name. For example, a layout lacking
        // tv_email gives a message ending in id/tv_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
