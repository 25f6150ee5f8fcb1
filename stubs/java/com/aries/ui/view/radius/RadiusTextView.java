/*
 * Stand-in for RadiusTextView (com.aries.ui.view.radius.RadiusTextView), a TextView with a rounded
 * background from a UI library that no package registry serves. This one draws its background as a
 * GradientDrawable whose corner radius is half the view's height (a pill), coloured through
 * getDelegate().setBackgroundColor. Only the members the app calls are here.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {
    private final Delegate delegate = new Delegate();

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        delegate.background.setCornerRadius(height / 2f);
    }

    /** Sets the rounded background's look on the view. */
    public final class Delegate {
        private final GradientDrawable background = new GradientDrawable();

        private Delegate() {
        }

        public Delegate setBackgroundColor(int color) {
            background.setColor(color);
            setBackground(background);
            return this;
        }
    }
}
