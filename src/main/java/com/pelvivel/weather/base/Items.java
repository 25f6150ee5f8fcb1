package com.pelvivel.weather.base;

import java.util.ArrayList;

// Creates the backing list for BaseBindingAdapter's items.
final class Items extends kotlin.p.c.l implements kotlin.p.b.a {
   public static final Items INSTANCE = new Items();

   Items() {
      super(0);
   }

   /**
    * Each call returns a new, empty, mutable list.
    */
   @Override
   public Object c() {
      return new ArrayList<>();
   }
}
