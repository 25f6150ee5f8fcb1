/*
 * A NestedScrollView whose scrollTo does nothing, so any call reaching this override leaves the
 * scroll position unchanged.
 */
package com.pelvivel.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {
   public LockableNestedScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   // Scrolling is locked: ignore all scroll requests
   @Override
   public void scrollTo(int x, int y) {
   }
}
