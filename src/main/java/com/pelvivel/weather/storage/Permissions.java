/*
 * Two fixed lists of Android permission names for callers to request. The camera list is CAMERA
 * plus external storage read and write. The storage list is those two storage permissions alone.
 */
package com.pelvivel.weather.storage;

import java.util.List;

public final class Permissions {
   private static final List<String> cameraPermissions = kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
   private static final List<String> storagePermissions = kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});

   public static final List<String> getCameraPermissions() {
      return cameraPermissions;
   }

   public static final List<String> getStoragePermissions() {
      return storagePermissions;
   }
}
