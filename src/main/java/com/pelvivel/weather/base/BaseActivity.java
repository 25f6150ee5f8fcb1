/*
 * Base class for the app's activities. It registers two activity-result callbacks at construction
 * and routes runtime permission results through EasyPermissions. It also pins the font scale.
 * Classes marked UseEventBus are registered with the event bus from onCreate to onDestroy. The
 * permission callbacks here do nothing, and subclasses can override them to react.
 */
package com.pelvivel.weather.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.pelvivel.weather.annotation.UseEventBus;
import com.zhuoyue.weather.zytq.app.R;

import androidx.activity.result.contract.ActivityResultContracts;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements EasyPermissions.PermissionCallbacks {
   private final String classTag = getClass().getSimpleName();

   public BaseActivity() {
      // Activity-result registration has to happen before the activity is started, so it is done
      // in the constructor, which runs before onCreate.
      Intrinsics.checkNotNullExpressionValue(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityCameraPermissionCallback(this)),
            "registerForActivityResul\u2026\u7a97\n            }\n        }");
      Intrinsics.checkNotNullExpressionValue(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityStoragePermissionCallback(this)),
            "registerForActivityResul\u2026{\n            }\n        }");
   }

   public final void requestAppPermissions(int requestCode, String[] permissions) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      String rationale = getString(R.string.app_name);
      Intrinsics.checkNotNullExpressionValue(rationale, "getString(R.string.app_name)");
      // The app name string is shown as the rationale text, and the array is copied for the
      // varargs call.
      EasyPermissions.requestPermissions(this, rationale, requestCode, Arrays.copyOf(permissions, permissions.length));
   }

   @Override
   public void onPermissionsGranted(int requestCode, List<String> perms) {
      Intrinsics.checkNotNullParameter(perms, "perms");
   }

   @Override
   public void onPermissionsDenied(int requestCode, List<String> perms) {
      Intrinsics.checkNotNullParameter(perms, "perms");
   }

   // Keeps the default font scale regardless of the system setting.
   @Override
   public Resources getResources() {
      Resources res = super.getResources();
      // getResources is called often, so the configuration is rewritten only when the scale
      // differs from 1.0, e.g. 1.3 after the user enlarges system text.
      if (res.getConfiguration().fontScale != 1.0F) {
         Configuration configuration = new Configuration();
         configuration.setToDefaults();
         res.updateConfiguration(configuration, res.getDisplayMetrics());
      }

      Intrinsics.checkNotNullExpressionValue(res, "res");
      return res;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The annotation is looked up on the runtime class, so marking a subclass is enough.
      // onDestroy repeats the same check, so each registration made here is undone there.
      if (this.getClass().isAnnotationPresent(UseEventBus.class)) {
         androidx.core.app.AppHelpers.registerEventBus(this);
      }

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (this.getClass().isAnnotationPresent(UseEventBus.class)) {
         androidx.core.app.AppHelpers.unregisterEventBus(this);
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // EasyPermissions checks the results and calls back onPermissionsGranted or
      // onPermissionsDenied on this activity.
      EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
   }

   /**
    * The tag is the runtime class's simple name, e.g. "MainActivity" for a subclass of that name.
    */
   public String getClassTag() {
      return this.classTag;
   }
}
