package com.pelvivel.weather.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelvivel.weather.storage.Permissions

/**返回后若已获得权限，则继续申请权限*/
class ActivityPermissionCallback(val host: BaseActivity) : ActivityResultCallback<ActivityResult> {
    /**
     * The ActivityResult is ignored; only f.e.a.a.a on the storage permissions decides whether
     * camera permissions are requested next.
     */
    override fun onActivityResult(result: ActivityResult?) {
        if (f.e.a.a.a(host, *Permissions.storagePermissions.toTypedArray())) {
            host.requestPermissions(100001, Permissions.cameraPermissions.toTypedArray())
        }
    }
}
