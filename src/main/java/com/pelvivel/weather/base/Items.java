/*
 * Kotlin lazy initializer that returns a new ArrayList on each call. lazy calls it once per
 * adapter, so adapters never share a list.
 */
package com.pelvivel.weather.base;

import java.util.ArrayList;

// Creates the backing list for BaseBindingAdapter's items.
final class Items extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final Items INSTANCE = new Items();

   Items() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new ArrayList<>();
   }
}
