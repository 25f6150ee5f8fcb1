package com.pelvivel.weather;

import f.c.b.k;

import kotlin.p.c.l;

// Builds the shared Gson instance on first use.
final class GsonHolder extends l implements kotlin.p.b.a {
   public static final GsonHolder INSTANCE = new GsonHolder();

   GsonHolder() {
      super(0);
   }

   /**
    * Every call starts from a new builder, so nothing is shared between calls.
    */
   @Override
   public Object c() {
      k builder = new k();
      builder.b();
      return builder.a();
   }
}
