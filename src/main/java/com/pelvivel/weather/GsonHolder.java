/*
 * Supplies the app's single Gson through Kotlin's lazy, which calls invoke once and caches the
 * result.
 */
package com.pelvivel.weather;

import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Lambda;
// Builds the shared Gson instance on first use.
final class GsonHolder extends Lambda implements kotlin.jvm.functions.Function0 {
   public static final GsonHolder INSTANCE = new GsonHolder();

   GsonHolder() {
      super(0);
   }

   @Override
   public Object invoke() {
      GsonBuilder builder = new GsonBuilder();
      // Writes null fields as JSON null instead of leaving them out.
      builder.serializeNulls();
      return builder.create();
   }
}
