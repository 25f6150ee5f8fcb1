/*
 * Handles a returned activity result for a fragment host: the result is ignored, and if the camera
 * permissions are held, that same list is requested again with code 100001.
 */
package com.pelvivel.weather.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelvivel.weather.storage.Permissions
import pub.devrel.easypermissions.EasyPermissions

/**返回后若已获得权限，则继续申请权限*/
class FragmentCameraPermissionCallback(val host: BaseFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // requireContext() throws IllegalStateException when the fragment is not attached to a
        // context.
        if (EasyPermissions.hasPermissions(
                host.requireContext(),
                *Permissions.getCameraPermissions().toTypedArray()
            )
        ) {
            host.requestAppPermissions(
                100001,
                Permissions.getCameraPermissions().toTypedArray()
            )
        }
    }
}
