/*
 * Drives MainActivity under Robolectric through its location-permission dialogs, its bottom
 * navigation, its city drawer and its exit confirmation. Every test opens screens through open(),
 * which records each controller so close() can pause, stop and destroy it afterwards. init()
 * resets AppSettings and the LocationService adCode and POI name, so the stored denial count and
 * the located place start blank in each test. Fragments are found with Screen.shown and buttons
 * pressed with Screen.tap, and Robolectric shadows report which activity, service or permission
 * request the screen started.
 */
package com.pelvivel.weather.ui.main;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.weather.Screen;
import com.pelvivel.weather.StandInServer;
import com.pelvivel.weather.dialog.ExitDialog;
import com.pelvivel.weather.dialog.LocationDescContinueDialog;
import com.pelvivel.weather.dialog.LocationRequestDialog;
import com.pelvivel.weather.event.EnabledFlag;
import com.pelvivel.weather.event.LocationChangedEvent;
import com.pelvivel.weather.service.LocationService;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.ui.address.AddressSettingActivity;
import com.zhuoyue.weather.zytq.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Both location permissions, coarse first. assertArrayEquals also compares order, so this
     * order is the one the screen is expected to request.
     */
    static final String[] LOCATION = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};
    /**
     * Every controller built by open() in this test, so close() can tear down each screen it
     * opened, including the second one in the denial test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void init() {
        StandInServer.use();
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Blank adCode and POI name undo whatever locate() set in an earlier test, since these
        // setters are static.
        LocationService.setAdCode("");
        LocationService.setPoiName("");
    }

    @After
    public void close() {
        // Destroyed screens leave the event bus, which outlives the test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private MainActivity open() {
        // setup() runs the activity through create, start, resume and visible, so the first dialog
        // is already added when open() returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The located place: 东城区, Beijing. */
    static void locate() {
        LocationService.setAdCode("110101");
        LocationService.setPoiName("东城区");
        LocationService.setLongitude(116.418757);
        LocationService.setLatitude(39.917544);
    }

    /**
     * The tests use assertNull on this result to check that a dialog has gone, so no fragment of
     * the type yields null.
     */
    private static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        return Screen.shown(activity.getSupportFragmentManager(), type);
    }

    /** Whether the city drawer is open once the event, if any, has been posted and the drawer has settled. */
    static boolean drawerAfter(MainActivity activity, Object event) {
        if (event != null) EventBus.getDefault().post(event);
        // Takes the first child of the content frame as the DrawerLayout; the cast fails if the
        // layout's root changes.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // No frames are drawn here, so the slide is stepped as a frame would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll lets the drawer continue its settle animation to the point the idled
        // second allows, and the idle after it runs the callbacks that posts.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        // fl_city is passed as the drawer view, so the answer is about that panel only.
        return drawer.isDrawerOpen(activity.findViewById(R.id.fl_city));
    }

    /**
     * Clicks a bottom item and returns the pager's page afterwards. A click that is refused leaves
     * the old index, so air quality without permission gives 0 rather than 2. The Screen.shown
     * result is discarded.
     */
    private static int tab(MainActivity activity, int item) {
        activity.findViewById(item).performClick();
        Screen.shown(activity.getSupportFragmentManager(), Fragment.class);
        return ((ViewPager2) activity.findViewById(R.id.main_viewPager)).getCurrentItem();
    }

    @Test
    public void withoutPermissionTheDialogAsksAndEachDenialCounts() {
        MainActivity activity = open();
        // Agreeing closes the dialog and is expected to request both permissions with code 1001.
        Screen.tap(shown(activity, LocationRequestDialog.class).getBinding().agree);
        assertNull(shown(activity, LocationRequestDialog.class));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);

        // A denial that can't be explained again opens the city search.
        activity.onRequestPermissionsResult(1001, LOCATION, new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
        // Each denial adds one to the stored count.
        assertEquals(1, AppSettings.getLocationPermissionDeniedCount());
        assertEquals(AddressSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // One that can shows the second dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        activity.onRequestPermissionsResult(1001, LOCATION, new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals(2, AppSettings.getLocationPermissionDeniedCount());
        Screen.tap(shown(activity, LocationDescContinueDialog.class).getBinding().refuse);
        assertNull(shown(activity, LocationDescContinueDialog.class));
        assertEquals(AddressSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // After two denials the next start asks no more and opens the city search.
        MainActivity again = open();
        assertNull(shown(again, LocationRequestDialog.class));
        assertEquals(AddressSettingActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantingStartsLocatingUnderALoadingDialogThatTheLocationCloses() {
        MainActivity activity = open();
        Screen.tap(shown(activity, LocationRequestDialog.class).getBinding().agree);
        // The grant is made on the application before the result is delivered, so permission
        // checks the activity makes after the result see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        activity.onRequestPermissionsResult(1001, LOCATION, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(LocationService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        // A non-null drawable on the loading image shows that the loading dialog set its image.
        assertNotNull(((ImageView) shown(activity, LoadingDialogFragment.class).requireView().findViewById(R.id.loading)).getDrawable());

        // The place is filled in before the event is posted, so the screen sees a located place
        // when it handles the event.
        locate();
        EventBus.getDefault().post(new LocationChangedEvent());
        assertNull(shown(activity, LoadingDialogFragment.class));
    }

    @Test
    public void theBottomBarNeedsThePermissionAndTheDrawerFollowsItsEvents() {
        locate();
        MainActivity activity = open();
        // Refusing the first dialog starts the city search.
        Screen.tap(shown(activity, LocationRequestDialog.class).getBinding().refuse);
        assertNull(shown(activity, LocationRequestDialog.class));
        assertEquals(AddressSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Without permission the air quality tab is refused: the pager stays on page 0 and the
        // request dialog is shown again.
        assertEquals(0, tab(activity, R.id.navigation_air_quality));
        assertNotNull(shown(activity, LocationRequestDialog.class));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Once granted, each tab moves the pager: fifteen days to 1, air quality to 2, home back
        // to 0.
        assertEquals(1, tab(activity, R.id.navigation_fifteendays));
        assertEquals(2, tab(activity, R.id.navigation_air_quality));
        assertEquals(0, tab(activity, R.id.navigation_home));

        // An EnabledFlag of false is expected to open the drawer and one of true to close it.
        assertTrue(drawerAfter(activity, new EnabledFlag(false)));
        assertFalse(drawerAfter(activity, new EnabledFlag(true)));
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksBeforeLeaving() {
        locate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        MainActivity activity = open();
        assertTrue(drawerAfter(activity, new EnabledFlag(false)));
        // The first back press only closes the open drawer and shows no exit dialog.
        activity.onBackPressed();
        assertFalse(drawerAfter(activity, null));
        assertNull(shown(activity, ExitDialog.class));

        activity.onBackPressed();
        // giveUp dismisses the exit dialog and leaves the activity running.
        Screen.tap(shown(activity, ExitDialog.class).getBinding().giveUp);
        assertNull(shown(activity, ExitDialog.class));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Screen.tap(shown(activity, ExitDialog.class).getBinding().exit);
        assertTrue(activity.isFinishing());
    }
}
