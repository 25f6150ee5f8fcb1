/*
 * Sets up process-wide state when the app starts. Settings storage is set up in attachBaseContext.
 * The static instance, crash reporting and the default refresh header follow in onCreate. The
 * companion gives other code the instance and a Gson that is built lazily from GsonHolder on first
 * request.
 */
package com.pelvivel.weather;

import android.app.Application;
import android.content.Context;

import com.pelvivel.weather.storage.AppSettings;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherApp extends Application {
   public static WeatherApp instance;
   public static final Companion companion = new Companion(null);
   private static final Lazy<Gson> gsonLazy = kotlin.LazyKt.lazy(GsonHolder.INSTANCE);

   public static final Lazy getGsonLazy() {
      return gsonLazy;
   }

   @Override
   protected void attachBaseContext(Context context) {
      super.attachBaseContext(context);
      AppSettings settings = AppSettings.INSTANCE;
      // attachBaseContext runs before onCreate, so settings can be read from the start of
      // onCreate. The flag keeps a second call from initializing again.
      if (!settings.isInitialized()) {
         settings.init(this);
      }
   }

   @Override
   public void onCreate() {
      super.onCreate();
      Intrinsics.checkNotNullParameter(this, "<set-?>");
      instance = this;
      CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
      // The pull-to-refresh layouts name no header of their own.
      SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final Gson getGson() {
         // The first call builds the Gson, and later calls return the same one.
         Object gson = WeatherApp.getGsonLazy().getValue();
         Intrinsics.checkNotNullExpressionValue(gson, "<get-gson>(...)");
         return (Gson) gson;
      }

      public final WeatherApp getInstance() {
         // Until onCreate has stored the app, this throws UninitializedPropertyAccessException
         // instead of returning null.
         WeatherApp app = WeatherApp.instance;
         if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
         } else {
            return app;
         }
      }
   }
}
