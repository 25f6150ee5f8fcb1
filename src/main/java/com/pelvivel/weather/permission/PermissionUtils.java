/*
 * Static helpers that check whether runtime permissions are granted and ask the system to request
 * them for an activity.
 */
package com.pelvivel.weather.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {

    /**
     * Returns true only if every permission is granted. It stops at the first one that is not
     * granted, and an empty array yields true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            int result = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        // A null activity makes the call a silent no-op: no request is made, so no permission
        // result follows.
        if (activity == null) {
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
