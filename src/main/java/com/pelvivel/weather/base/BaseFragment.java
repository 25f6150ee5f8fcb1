package com.pelvivel.weather.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvivel.weather.annotation.UseEventBus;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.R;

import java.util.List;

import kotlin.p.c.k;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements f.e.a.a.a_2 {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Uses the runtime class, so each subclass logs under its own simple name rather than
     * BaseFragment.
     */
    private final String TAG = getClass().getSimpleName();

    public String getLogTag() {
        return TAG;
    }

    /**
     * The rationale text is the app_name string; requestCode is handed through unchanged so
     * results can be matched to the request.
     */
    public final void requestAppPermissions(int requestCode, String[] perms) {
        String rationale = getString(R.string.app_name);
        f.e.a.a.e(this, rationale, requestCode, perms);
    }

    /**
     * Both launchers are registered in the constructor because AndroidX requires registration
     * before the fragment reaches CREATED.
     */
    public BaseFragment() {
        this.registerForActivityResult(new androidx.activity.result.d.c(), new FragmentPermissionCallback(this));
        this.registerForActivityResult(new androidx.activity.result.d.c(), new FragmentPermissionCallbackAlt(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only subclasses annotated with UseEventBus are registered; runtime retention lets
        // isAnnotationPresent see it. onDestroy releases under the same check.
        if (getClass().isAnnotationPresent(UseEventBus.class)) {
            androidx.core.app.f_2.Y(this);
        }

        k.d(TAG, "TAG");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        k.d(TAG, "TAG");
    }

    @Override
    public void onResume() {
        super.onResume();
        k.d(TAG, "TAG");
    }

    @Override
    public void onStop() {
        super.onStop();
        k.d(TAG, "TAG");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        k.d(TAG, "TAG");
        // The same annotation checks as in onCreate, so only what was set up gets released.
        if (getClass().isAnnotationPresent(UseEventBus.class)) {
            androidx.core.app.f_2.c0(this);
        }
        // BaseDialogFragment carries UseImmersionBar, so every dialog built on it takes this
        // branch.
        if (getClass().isAnnotationPresent(UseImmersionBar.class)) {
            ImmersionBar.with(this)
                    .destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        k.d(TAG, "TAG");
    }

    @Override
    public void onPause() {
        super.onPause();
        k.d(TAG, "TAG");
    }

    // 首次onResume时调用
    public void onFirstResume() {
    }

    // 每次创建视图后的首次onResume时调用
    public void onFirstResumeAfterView() {
    }

    // 权限回调，默认不处理
    @Override
    public void d(int requestCode, @NonNull List<String> perms) {
    }

    // 权限回调，默认不处理
    @Override
    public void f(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The raw system result is passed on with this fragment as the receiver for the d and f
        // callbacks.
        f.e.a.a.c(requestCode, permissions, grantResults, this);
    }
}
