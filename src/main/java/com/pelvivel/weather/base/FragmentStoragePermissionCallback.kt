package com.pelvivel.weather.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelvivel.weather.storage.Permissions
import pub.devrel.easypermissions.EasyPermissions

/**返回后若已获得权限，则继续申请权限*/
class FragmentStoragePermissionCallback(val host: BaseFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // hasPermissions gets the storage list, but the camera list is what gets requested;
        // requireContext() throws if the fragment is detached.
        if (EasyPermissions.hasPermissions(host.requireContext(), *Permissions.getStoragePermissions().toTypedArray())) {
            host.requestAppPermissions(
                100001,
                Permissions.getCameraPermissions().toTypedArray()
            )
        }
    }
}
