/*
 * Long-click handler for an adapter row that keeps the adapter and the row's position from bind
 * time. It returns false, which reports the long press as not handled.
 */
package com.pelvivel.weather.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final BaseBindingAdapter adapter;
   public final int position;

   public ItemLongClickListener(BaseBindingAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final boolean onLongClick(View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(view, "v");
      return false;
   }
}
