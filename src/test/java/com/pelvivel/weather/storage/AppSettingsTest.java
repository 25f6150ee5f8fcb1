/*
 * Checks the AppSettings store bound to the Application that Robolectric builds from the manifest.
 * It covers the defaults on a fresh start, and that privacy consent, the denial count and the
 * saved address list read back what was written. The address tests show that addAddress skips an
 * entry equal to one already saved. They also show that removeAddress drops only the first equal
 * entry and leaves the list unchanged when nothing matches.
 */
package com.pelvivel.weather.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelvivel.weather.WeatherApp;
import com.pelvivel.weather.data.bean.AddressNativeBean;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Before
    public void bindSettingsToThisTestsApplication() {
        // Robolectric gives every test a new Application, while the settings object is static.
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theManifestApplicationStartsWithItsSettingsStoreReady() {
        // assertSame shows that the Application Robolectric created is the manifest's WeatherApp.
        assertSame(WeatherApp.instance, RuntimeEnvironment.getApplication());
        assertTrue(AppSettings.INSTANCE.isInitialized());
        assertFalse(AppSettings.isAgreePrivacy());
        assertEquals(0, AppSettings.getLocationPermissionDeniedCount());
        assertTrue(AppSettings.INSTANCE.getAddressList().isEmpty());
    }

    @Test
    public void keepsConsentDenialCountAndAddresses() {
        AppSettings.setAgreePrivacy(true);
        AppSettings.setLocationPermissionDeniedCount(2);
        AddressNativeBean home = new AddressNativeBean("东城区", "110101", 116.42, 39.93);
        AddressNativeBean work = new AddressNativeBean("朝阳区", "110105", 116.44, 39.92);
        AppSettings.addAddress(home);
        AppSettings.addAddress(work);
        // This is a separate bean that equals home, so the duplicate check compares by equality
        // rather than identity and the list stays [home, work].
        AppSettings.addAddress(new AddressNativeBean("东城区", "110101", 116.42, 39.93));

        assertTrue(AppSettings.isAgreePrivacy());
        assertEquals(2, AppSettings.getLocationPermissionDeniedCount());
        assertEquals(Arrays.asList(home, work), AppSettings.INSTANCE.getAddressList());
    }

    @Test
    public void removeAddressDropsOnlyTheFirstEqualEntry() {
        AddressNativeBean home = new AddressNativeBean("东城区", "110101", 116.42, 39.93);
        AddressNativeBean work = new AddressNativeBean("朝阳区", "110105", 116.44, 39.92);
        // addAddress refuses a duplicate, so a second equal entry can only come from the stored list.
        AppSettings.addAddress(home);
        AppSettings.addAddress(work);
        // Writes the list straight through a MmkvProperty on key address_list, bypassing the
        // duplicate check in addAddress; delegatedProperties[4] is the property argument that
        // setValue takes.
        new MmkvProperty("address_list", kotlin.collections.EmptyList.INSTANCE, AddressNativeBean.class)
                .setValue(AppSettings.delegatedProperties[4], Arrays.asList(home, work, home));

        // From [home, work, home] this leaves [work, home]: the first home goes and the later copy
        // stays.
        AppSettings.removeAddress(home);

        assertEquals(Arrays.asList(work, home), AppSettings.INSTANCE.getAddressList());
        // A bean equal to no entry leaves the list as it was and throws nothing.
        AppSettings.removeAddress(new AddressNativeBean("西城区", "110102", 116.37, 39.92));
        assertEquals(Arrays.asList(work, home), AppSettings.INSTANCE.getAddressList());
    }
}
