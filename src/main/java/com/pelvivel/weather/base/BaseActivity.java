package com.pelvivel.weather.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.pelvivel.weather.annotation.UseEventBus;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.R;

import java.util.Arrays;
import java.util.List;

import kotlin.p.c.k;

public class BaseActivity extends androidx.appcompat.app.j_2 implements f.e.a.a.a_2 {
   private final String classTag = getClass().getSimpleName();

   public BaseActivity() {
      k.d(p(new androidx.activity.result.d.c(), new PermissionResultCallback(this)),
            "registerForActivityResul\u2026\u7a97\n            }\n        }");
      k.d(p(new androidx.activity.result.d.c(), new StoragePermissionResultCallback(this)),
            "registerForActivityResul\u2026{\n            }\n        }");
   }

   public final void requestAppPermissions(int requestCode, String[] permissions) {
      k.e(permissions, "permissions");
      String rationale = getString(R.string.app_name);
      k.d(rationale, "getString(R.string.app_name)");
      // Passes a copy of permissions, with the app name as the rationale text.
      f.e.a.a.d(this, rationale, requestCode, Arrays.copyOf(permissions, permissions.length));
   }

   @Override
   public void f(int requestCode, List<String> perms) {
      k.e(perms, "perms");
   }

   @Override
   public void d(int requestCode, List<String> perms) {
      k.e(perms, "perms");
   }

   // Keeps the default font scale regardless of the system setting.
   @Override
   public Resources getResources() {
      Resources res = super.getResources();
      // Any scale other than 1.0 resets the whole configuration to defaults, not only fontScale,
      // and updates these shared Resources in place.
      if (res.getConfiguration().fontScale != 1.0F) {
         Configuration configuration = new Configuration();
         configuration.setToDefaults();
         res.updateConfiguration(configuration, res.getDisplayMetrics());
      }

      k.d(res, "res");
      return res;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Subclasses opt in with the annotation; the call here is paired with the one in onDestroy,
      // so both must test the same annotation.
      if (this.getClass().isAnnotationPresent(UseEventBus.class)) {
         androidx.core.app.f_2.Y(this);
      }

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (this.getClass().isAnnotationPresent(UseEventBus.class)) {
         androidx.core.app.f_2.c0(this);
      }

      if (this.getClass().isAnnotationPresent(UseImmersionBar.class)) {
         ImmersionBar.with(this).destroy();
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      k.e(permissions, "permissions");
      k.e(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Also passes the results on, with this activity as the callback target.
      f.e.a.a.c(requestCode, permissions, grantResults, this);
   }

   public String getClassTag() {
      return this.classTag;
   }
}
