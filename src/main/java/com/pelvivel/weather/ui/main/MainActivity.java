/*
 * Main screen: a three-page pager switched only by the bottom navigation bar, plus a drawer
 * holding the city selector. On creation it checks location permissions. If they are missing, it
 * shows a request dialog, or after two or more recorded denials it posts LocationRefusedEvent,
 * which locationRefused turns into opening address setting. If they are granted, it starts
 * LocationService and shows the loading dialog while no ad code is stored; LocationChangedEvent
 * dismisses it. onPermissionsDenied raises the denial count stored in AppSettings, and each dialog
 * is built lazily once and reused.
 */
package com.pelvivel.weather.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.core.app.ActivityCompat;

import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.permission.PermissionUtils;
import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.annotation.UseEventBus;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.pelvivel.weather.databinding.MainBinding;
import com.pelvivel.weather.event.EnabledFlag;
import com.pelvivel.weather.event.SwitchTabEvent;
import com.pelvivel.weather.event.LocationChangedEvent;
import com.pelvivel.weather.event.LocationRefusedEvent;
import com.pelvivel.weather.service.LocationService;
import com.pelvivel.weather.ui.address.AddressSettingActivity;
import com.pelvivel.weather.dialog.ExitDialog;
import com.pelvivel.weather.dialog.LocationDescContinueDialog;
import com.pelvivel.weather.dialog.LocationRequestDialog;
import com.pelvivel.weather.pager.MainPagerAdapter;
import com.zhuoyue.weather.zytq.app.R;

import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

@UseEventBus
@UseImmersionBar
public final class MainActivity extends BaseActivity {

    /**
     * Inflated on first access through getBinding, so every later call shares one view tree.
     */
    private final Lazy binding = LazyKt.lazy(() -> {
        LayoutInflater inflater = getLayoutInflater();
        return MainBinding.inflate(inflater);
    });

    /**
     * Coarse and fine location are always requested and checked together as one array.
     */
    private final Lazy permissions = LazyKt.lazy(() -> new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION});

    /**
     * Tied to this activity's fragment manager and lifecycle; navigation selects its pages 0, 1
     * and 2.
     */
    private final Lazy pagerAdapter = LazyKt.lazy(() -> new MainPagerAdapter(getSupportFragmentManager(), getLifecycle()));

    /**
     * Agree dismisses and asks the system for both permissions; Refuse dismisses and posts
     * LocationRefusedEvent, which ends in the address setting screen.
     */
    private final Lazy permissionDialog = LazyKt.lazy(() -> {
        var dialog = new LocationRequestDialog();
        dialog.setOnAgree(it -> {
            dialog.dismissAllowingStateLoss();
            String[] perms = getPermissions();
            // 1001 is the location permission request code
            PermissionUtils.requestPermissions(this, 1001, Arrays.copyOf(perms, perms.length));
            return Unit.INSTANCE;
        });

        dialog.setOnRefuse(it -> {
            dialog.dismissAllowingStateLoss();
            androidx.core.app.AppHelpers.postEvent(new LocationRefusedEvent());
            return Unit.INSTANCE;
        });
        return dialog;
    });


    /**
     * Offered after a denial where the system would still show a rationale: Agree requests again,
     * Refuse opens address setting instead.
     */
    private final Lazy locationDialog = LazyKt.lazy(() -> {
        var dialog = new LocationDescContinueDialog();
        dialog.setOnAgree(it -> {
            dialog.dismissAllowingStateLoss();
            String[] perms = getPermissions();
            PermissionUtils.requestPermissions(this, 1001, Arrays.copyOf(perms, perms.length));
            return Unit.INSTANCE;
        });
        dialog.setOnRefuse(it -> {
            dialog.dismissAllowingStateLoss();
            AddressSettingActivity.start(MainActivity.this);
            return Unit.INSTANCE;
        });
        return dialog;
    });

    /**
     * Exit runs the superclass back handling directly, skipping the drawer check in onBackPressed;
     * Cancel only dismisses.
     */
    private final Lazy exitDialog = LazyKt.lazy(() -> {
        var dialog = new ExitDialog();
        dialog.setOnExit(it -> {
            MainActivity.super.onBackPressed();
            return Unit.INSTANCE;
        });
        dialog.setOnCancel(it -> {
            dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        });
        return dialog;
    });

    /**
     * One instance is shown and dismissed repeatedly: on launch without an ad code, after
     * permissions are granted, and dismissed on LocationChangedEvent.
     */
    private final Lazy loadingDialog = LazyKt.lazy(() -> {
        return new LoadingDialogFragment();
    });

    private MainBinding getBinding() {
        return (MainBinding) binding.getValue();
    }

    private LoadingDialogFragment getLoadingDialog() {
        return (LoadingDialogFragment) loadingDialog.getValue();
    }

    private String[] getPermissions() {
        return (String[]) permissions.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.core.app.AppHelpers.initImmersionBar(this, true);
        setContentView(getBinding().getRoot());

        // A null tint list stops tinting, so the menu icons keep their own colors.
        getBinding().navigationBar.setItemIconTintList(null);
        boolean hasPermissions = PermissionUtils.hasPermissions(this, getPermissions());
        if (!hasPermissions) {
            // The permission dialog is only offered while the permission was denied fewer than two times
            if (AppSettings.getLocationPermissionDeniedCount() < 2) {
                // Posting defers the dialog until the current onCreate work is done; the timestamp
                // gives each fragment a distinct tag.
                getBinding().getRoot().post(() -> ((LocationRequestDialog) permissionDialog.getValue()).showAllowingStateLoss(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis())));
            } else {
                // With a count of 2, the check 2 < 2 fails, so no dialog is shown and the event
                // leads to address setting.
                androidx.core.app.AppHelpers.postEvent(new LocationRefusedEvent());
            }
        } else {
            // An empty ad code means no location result yet, so the loading dialog covers the
            // screen; the service starts either way.
            if (TextUtils.isEmpty(LocationService.getAdCode())) {
                getBinding().getRoot().post(() -> {
                    getLoadingDialog().showAllowingStateLoss(getSupportFragmentManager(), "");
                });
            }
            startService(new Intent(this, LocationService.class));
        }
        getBinding().drawerLayout.setOnClickListener(EmptyMainClickListener.INSTANCE);

        // The city selector goes into cityContainer, the drawer panel that onDrawerEvent and
        // onBackPressed open and close.
        var transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(getBinding().cityContainer.getId(), new CitySelectorFragment());
        transaction.commit();

        getBinding().drawerLayout.closeDrawer(getBinding().cityContainer);
        // Swiping is off, so pages change only through the navigation bar.
        getBinding().viewPager.setUserInputEnabled(false);
        getBinding().viewPager.setAdapter((MainPagerAdapter) pagerAdapter.getValue());
        // Tab changes need location permission. With it, the matching page is shown without
        // animation and true accepts the selection. Without it, the same denial-count rule as
        // onCreate picks the dialog or the refusal event, and false keeps the current item
        // selected.
        getBinding().navigationBar.setOnItemSelectedListener(it -> {
            if (PermissionUtils.hasPermissions(MainActivity.this, getPermissions())) {
                switch (it.getItemId()) {
                    case R.id.navigation_home: {
                        getBinding().viewPager.setCurrentItem(0, false);
                        break;
                    }
                    case R.id.navigation_fifteendays: {
                        getBinding().viewPager.setCurrentItem(1, false);
                        break;
                    }
                    case R.id.navigation_air_quality: {
                        getBinding().viewPager.setCurrentItem(2, false);
                        break;
                    }
                }
                return true;
            } else {
                if (AppSettings.getLocationPermissionDeniedCount() < 2) {
                    ((LocationRequestDialog) permissionDialog.getValue()).showAllowingStateLoss(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
                } else {
                    androidx.core.app.AppHelpers.postEvent(new LocationRefusedEvent());
                }
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open city drawer is closed first
        if (getBinding().drawerLayout.isDrawerOpen(
                getBinding().cityContainer)) {
            getBinding().drawerLayout.closeDrawer(getBinding().cityContainer);
        } else {
            ((ExitDialog) exitDialog.getValue()).showAllowingStateLoss(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
        }
    }

    @Subscribe
    public final void onDrawerEvent(EnabledFlag it) {
        // An enabled flag of true closes the city drawer; false opens it.
        if (it.getEnabled()) {
            getBinding().drawerLayout.closeDrawer(getBinding().cityContainer);
        } else {
            getBinding().drawerLayout.openDrawer(getBinding().cityContainer);
        }
    }

    /**
     * Tab indexes 0 to 2 select the matching tab; any other value is ignored.
     */
    @Subscribe
    public final void switchTab(SwitchTabEvent it) {
        switch (it.getTabIndex()) {
            case 0: {
                // Selecting an item from code runs the listener set in onCreate, so the permission
                // check still applies.
                getBinding().navigationBar.setSelectedItemId(R.id.navigation_home);
                break;
            }
            case 1: {
                getBinding().navigationBar.setSelectedItemId(R.id.navigation_fifteendays);
                break;
            }
            case 2: {
                getBinding().navigationBar.setSelectedItemId(R.id.navigation_air_quality);
                break;
            }
        }
    }

    @Subscribe
    public final void locationChanged(LocationChangedEvent it) {
        // Ends the loading state opened in onCreate or onPermissionsGranted.
        getLoadingDialog().dismissAllowingStateLoss();
    }

    @Subscribe
    public final void locationRefused(LocationRefusedEvent it) {
        // Refusal from the request dialog or from the denial limit ends here, so the user can pick
        // an address by hand.
        AddressSettingActivity.start(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the location request is handled. If any denied permission would still get a
        // rationale, the explanatory dialog is offered; otherwise the address screen opens. Each
        // denial raises the stored count, 0 to 1 to 2, after which the request dialog is no longer
        // offered.
        if (requestCode == 1001) {
            boolean shouldShowPermission = false;
            for (var permission : perms) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    shouldShowPermission = true;
                    break;
                }
            }
            if (shouldShowPermission) {
                ((LocationDescContinueDialog) locationDialog.getValue()).showAllowingStateLoss(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
            } else {
                startActivity(new Intent(this, AddressSettingActivity.class));
            }
            AppSettings.setLocationPermissionDeniedCount(AppSettings.getLocationPermissionDeniedCount() + 1);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Checks the full array rather than perms, so granting only one of the two does not start
        // the service; with both held, the loading dialog waits for a location.
        boolean isGranted = PermissionUtils.hasPermissions(this, getPermissions());

        if (isGranted) {
            startService(new Intent(this, LocationService.class));
            getLoadingDialog().showAllowingStateLoss(getSupportFragmentManager(), "");
        }
    }
}
