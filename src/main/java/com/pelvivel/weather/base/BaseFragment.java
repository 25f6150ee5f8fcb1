/*
 * Base fragment that turns on optional behaviour through class annotations and sends permission
 * results through EasyPermissions. onCreate registers on the event bus when the runtime class
 * carries UseEventBus. onDestroy undoes that and also destroys ImmersionBar when UseImmersionBar
 * is present. requestAppPermissions and onRequestPermissionsResult work as a pair, so subclasses
 * only override the empty onPermissionsGranted and onPermissionsDenied hooks. The constructor
 * registers two activity-result callbacks.
 */
package com.pelvivel.weather.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvivel.weather.annotation.UseEventBus;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.gyf.immersionbar.ImmersionBar;
import com.zhuoyue.weather.zytq.app.R;

import androidx.activity.result.contract.ActivityResultContracts;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Built from the runtime class, so each subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    public String getLogTag() {
        return TAG;
    }

    public final void requestAppPermissions(int requestCode, String[] perms) {
        // The app name string is shown as the permission rationale.
        String rationale = getString(R.string.app_name);
        EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
    }

    public BaseFragment() {
        // Activity-result launchers must be registered before the fragment is created, and the
        // constructor meets that rule. Results go to the camera and storage callback objects built
        // on this fragment.
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentCameraPermissionCallback(this));
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentStoragePermissionCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checks the runtime subclass, not BaseFragment. onDestroy repeats the same check, so each
        // registration is paired with an unregistration.
        if (getClass().isAnnotationPresent(UseEventBus.class)) {
            androidx.core.app.AppHelpers.registerEventBus(this);
        }

        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onResume() {
        super.onResume();
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onStop() {
        super.onStop();
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
        // Same annotation test as in onCreate, so only fragments registered there are unregistered
        // here.
        if (getClass().isAnnotationPresent(UseEventBus.class)) {
            androidx.core.app.AppHelpers.unregisterEventBus(this);
        }
        if (getClass().isAnnotationPresent(UseImmersionBar.class)) {
            // Releases the ImmersionBar state tied to this fragment, and only for classes
            // annotated with UseImmersionBar.
            ImmersionBar.destroy(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    @Override
    public void onPause() {
        super.onPause();
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
    }

    // 首次onResume时调用
    public void onFirstResume() {
    }

    // 每次创建视图后的首次onResume时调用
    public void onFirstResumeAfterView() {
    }

    // 权限回调，默认不处理
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    // 权限回调，默认不处理
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The raw system result is passed on with this fragment as the receiver for the
        // onPermissionsGranted and onPermissionsDenied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
