package com.pelvivel.weather.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelvivel.weather.storage.Permissions
import pub.devrel.easypermissions.EasyPermissions

/**返回后若已获得权限，则继续申请权限*/
class ActivityCameraPermissionCallback(val host: BaseActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result code is ignored; when EasyPermissions.hasPermissions returns true for the camera permissions, the
        // same list is requested again with 100001.
        if (EasyPermissions.hasPermissions(host, *Permissions.getCameraPermissions().toTypedArray())) {
            host.requestAppPermissions(100001, Permissions.getCameraPermissions().toTypedArray())
        }
    }
}
