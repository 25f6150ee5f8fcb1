/*
 * Drives LocationService with a shadowed LocationManager and counts the LocationChangedEvents it
 * posts on the default EventBus. Before each test, the stored ad code and place name are cleared,
 * since they are static and outlive a test. This instance is then registered for events, and it is
 * unregistered afterwards so later tests don't post into it. Fixes are given as a last known GPS
 * location before the service starts, or as simulated updates. The main looper is idled so the
 * service's callbacks run before the asserts.
 */
package com.pelvivel.weather.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.pelvivel.weather.event.LocationChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager manager = app.getSystemService(LocationManager.class);
    /**
     * Starts at zero in every test because JUnit makes a new instance for each test method.
     */
    private int events;

    @Subscribe
    public void onLocationChanged(LocationChangedEvent event) {
        events++;
    }

    @Before
    public void forgetLocation() {
        LocationService.setAdCode("");
        LocationService.setPoiName("");
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aFixStoresItsDistrictAndPostsOnlyOnAChange() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(116.418757, 39.917544));
        // startCommand passes flags 0 and start id 1. The expected 110101 and 东城区 come from the
        // last known fix set above, so a location is resolved on start without any simulated
        // update.
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("110101", LocationService.getAdCode());
        assertEquals("东城区", LocationService.getPoiName());
        assertEquals(39.917544, LocationService.getLatitude(), 1e-9);
        assertEquals(1, events);

        // 故宫, in the same district
        shadowOf(manager).simulateLocation(fix(116.397029, 39.917839));
        shadowOf(Looper.getMainLooper()).idle();
        // The stored latitude stays at the first fix and no second event is posted, though the new
        // fix lies elsewhere in the same district.
        assertEquals(39.917544, LocationService.getLatitude(), 1e-9);
        assertEquals(1, events);
    }

    @Test
    public void aDestroyedServiceLocatesNoMore() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(116.418757, 39.917544));
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // After destroy, a fix in another district must not reach the service; otherwise the ad
        // code would change and a second event would be counted.
        service.destroy();
        // 天河区, Guangzhou
        shadowOf(manager).simulateLocation(fix(113.361575, 23.124807));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("110101", LocationService.getAdCode());
        assertEquals(1, events);
    }

    @Test
    public void aFailedFixChangesNothing() {
        // No location permission: the client reports an error.
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        // Without the permission, the ad code keeps what forgetLocation set and no event is
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", LocationService.getAdCode());
        assertEquals(0, events);
    }

    /**
     * Builds a GPS-provider fix at the given longitude and latitude, timed now.
     */
    private static Location fix(double lng, double lat) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(lng);
        location.setLatitude(lat);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
