/*
 * Checks the main screen's city drawer: the located place listed above the saved cities, edit mode
 * with delete buttons, deletion updating both the drawer and the home pages, and adding a city up
 * to a limit. Setup prepares the server, settings and location and registers this test on
 * EventBus, so each EnabledFlag posted while it runs is recorded in drawerFlags. The test saves
 * cities before building MainActivity itself; tearDown unregisters and destroys it. awaitRows
 * forces a 1080x1920 layout and idles the looper until the list has the expected number of rows.
 */
package com.pelvivel.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.weather.Screen;
import com.pelvivel.weather.StandInServer;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.event.EnabledFlag;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.ui.address.AddressSettingActivity;
import com.zhuoyue.weather.zytq.app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CityDrawerTest {
    /**
     * EnabledFlag values in the order they were posted, filled by onDrawerFlag.
     */
    private final List<Boolean> drawerFlags = new ArrayList<>();
    private ActivityController<MainActivity> host;

    @Before
    public void setUp() {
        StandInServer.use();
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        MainScreenTest.locate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainScreenTest.LOCATION);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        host.pause().stop().destroy();
    }

    /**
     * EventBus calls this for each EnabledFlag posted while the test is registered.
     */
    @Subscribe
    public void onDrawerFlag(EnabledFlag flag) {
        drawerFlags.add(flag.getEnabled());
    }

    @Test
    public void drawerListsPlacesDeletesAndOpensTheSearch() {
        // Eight cities are saved: two with real names and coordinates, then six that use their
        // code as their name at 0,0.
        AppSettings.addAddress(new AddressNativeBean("广州市", "440100", 113.280637, 23.125178));
        AppSettings.addAddress(new AddressNativeBean("深圳市", "440300", 114.085947, 22.547));
        for (String code : new String[] {"110102", "110000", "230100", "230600", "610100", "610300"}) {
            AppSettings.addAddress(new AddressNativeBean(code, code, 0, 0));
        }
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = host.get();
        RecyclerView list = activity.findViewById(R.id.rv_city_data);
        ViewPager2 homePages = activity.findViewById(R.id.vp_content);
        // Nine rows: the located place at row 0, then the eight saved cities in the order they
        // were added.
        awaitRows(list, 9);
        assertEquals("东城区", text(list, 0, R.id.tv_position));
        assertEquals("深圳市", text(list, 2, R.id.tv_position));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_temp).getVisibility());
        String range = text(list, 1, R.id.tv_temp);
        // The range reads min~max° with optional minus signs, e.g. -3~5°; the range itself is the
        // failure message.
        assertEquals(range, true, range.matches("-?\\d+~-?\\d+°"));

        // The home pager has one page per drawer row.
        assertEquals(9, homePages.getAdapter().getItemCount());

        // Edit shows the delete buttons on the saved cities only; deleting one refreshes the list
        // and the home pages.
        activity.findViewById(R.id.tv_edit).performClick();
        awaitRows(list, 9);
        assertEquals("完成", ((TextView) activity.findViewById(R.id.tv_edit)).getText().toString());
        // Row 0, the located place, never gets a delete button in edit mode.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
        // Scrolled in the drawer to its end and back, the located place's reused row has none.
        list.requestLayout();
        // Waits until the drawer's own layout gives the list less height than the forced 1920, so
        // the scrolls below move rows off screen and reuse them.
        Screen.waitFor(() -> list.getHeight() < 1920);
        // Forty steps of 20 px scroll 800 px down, then the same back to the top.
        for (int i = 0; i < 40; i++) list.scrollBy(0, 20);
        for (int i = 0; i < 40; i++) list.scrollBy(0, -20);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
        // Deleting row 1, the first saved city, leaves 8 rows with 深圳市 moved up to row 1, 7 saved
        // cities and 8 home pages.
        list.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        awaitRows(list, 8);
        assertEquals("深圳市", text(list, 1, R.id.tv_position));
        assertEquals(7, AppSettings.INSTANCE.getAddressList().size());
        assertEquals(8, homePages.getAdapter().getItemCount());

        // Add city opens the search and closes the drawer; with eight saved cities it refuses.
        activity.findViewById(R.id.fl_add_city).performClick();
        assertEquals(AddressSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back to eight saved cities, plus the located place, makes nine, the limit in the toast;
        // the search click must start nothing.
        AppSettings.addAddress(new AddressNativeBean("440000", "440000", 0, 0));
        activity.findViewById(R.id.tv_search).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("最多只能添加9个城市", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(List.of(true, true), drawerFlags);
    }

    /**
     * Lays out at a fixed 1080x1920 on each pass so the RecyclerView creates rows even without a
     * real window; the do-while lays out at least once, and the final assert reports the actual
     * count on timeout.
     */
    private static void awaitRows(RecyclerView list, int rows) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        } while (list.getChildCount() != rows && System.currentTimeMillis() < end);
        assertEquals(rows, list.getChildCount());
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
