package com.pelvivel.weather.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelvivel.weather.storage.Permissions
import pub.devrel.easypermissions.EasyPermissions

/**返回后若已获得权限，则继续申请权限*/
class ActivityStoragePermissionCallback(val host: BaseActivity) : ActivityResultCallback<ActivityResult> {
    /**
     * The ActivityResult is ignored; only EasyPermissions.hasPermissions on the storage permissions decides whether
     * camera permissions are requested next.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (EasyPermissions.hasPermissions(host, *Permissions.getStoragePermissions().toTypedArray())) {
            host.requestAppPermissions(100001, Permissions.getCameraPermissions().toTypedArray())
        }
    }
}
