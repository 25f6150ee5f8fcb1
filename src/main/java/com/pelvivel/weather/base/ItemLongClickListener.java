package com.pelvivel.weather.base;

import android.view.View;

import kotlin.p.c.k;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final BaseBindingAdapter adapter;
   public final int position;

   public ItemLongClickListener(BaseBindingAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final boolean onLongClick(View view) {
      k.e(adapter, "this$0");
      k.e(view, "v");
      // Returning false leaves the long press unconsumed, so it is not treated as handled.
      return false;
   }
}
