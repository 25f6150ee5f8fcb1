package com.pelvivel.weather;

import android.app.Application;
import android.content.Context;

import com.pelvivel.weather.storage.AppSettings;
import com.tencent.bugly.crashreport.CrashReport;

import f.c.b.j_2;

import kotlin.e_2;
import kotlin.p.c.g_2;
import kotlin.p.c.k;

public final class WeatherApp extends Application {
   public static WeatherApp instance;
   public static final Companion companion = new Companion((g_2) null);
   private static final e_2<j_2> gsonLazy = kotlin.a.b(GsonHolder.INSTANCE);

   public static final e_2 getGsonLazy() {
      return gsonLazy;
   }

   @Override
   protected void attachBaseContext(Context context) {
      super.attachBaseContext(context);
      AppSettings settings = AppSettings.INSTANCE;
      // attachBaseContext runs before onCreate, so settings storage is ready before onCreate or
      // anything it starts reads a setting. The check keeps a second call from initializing again.
      if (!settings.isInitialized()) {
         settings.init(this);
      }
   }

   @Override
   public void onCreate() {
      super.onCreate();
      k.e(this, "<set-?>");
      instance = this;
      CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
   }

   public static final class Companion {
      public Companion(g_2 marker) {
      }

      public final j_2 getGson() {
         Object gson = WeatherApp.getGsonLazy().getValue();
         k.d(gson, "<get-gson>(...)");
         return (j_2) gson;
      }

      public final WeatherApp getInstance() {
         WeatherApp app = WeatherApp.instance;
         // Calls made before onCreate has assigned instance never return an app.
         if (app == null) {
            k.l("instance");
            throw null;
         } else {
            return app;
         }
      }
   }
}
