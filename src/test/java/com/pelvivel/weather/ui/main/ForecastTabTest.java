package com.pelvivel.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvivel.weather.Screen;
import com.pelvivel.weather.StandInServer;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.livedata.ResultState;
import com.pelvivel.weather.storage.AppSettings;
import com.zhuoyue.weather.zytq.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ForecastTabTest {
    private ActivityController<MainActivity> host;
    private ForecastFragment tab;

    @Before
    public void setUp() {
        StandInServer.use();
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
        MainScreenTest.locate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainScreenTest.LOCATION);
        AppSettings.addAddress(new AddressNativeBean("广州市", "440100", 113.280637, 23.125178));
        host = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
        WeatherMainFragment.setCurrentPage(0);
    }

    /** Swipes the home pages to a page, then opens the 15-day tab. */
    private View start(int homePage) {
        homePager().setCurrentItem(homePage, false);
        host.get().findViewById(R.id.navigation_fifteendays).performClick();
        tab = Screen.shown(host.get().getSupportFragmentManager(), ForecastFragment.class);
        return tab.requireView();
    }

    private ViewPager2 homePager() {
        View home = Screen.shown(host.get().getSupportFragmentManager(), WeatherMainFragment.class).requireView();
        return home.findViewById(R.id.vp_content);
    }

    @Test
    public void savedCityPageShowsFifteenDaysAndFollowsTheHomePages() {
        View root = start(1);
        assertEquals("广州市", ((TextView) root.findViewById(R.id.tv_position)).getText().toString());
        TabLayout tabs = root.findViewById(R.id.tablayout);
        View day = awaitDay(1);
        assertEquals(15, tabs.getTabCount());
        assertEquals(1, ((ViewPager2) root.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(text(day, R.id.tv_publish_time).endsWith("发布"));
        assertTrue(text(day, R.id.tv_temperature).matches("-?\\d+～-?\\d+°"));
        for (int id : new int[] {R.id.tv_weather, R.id.tv_suggestion, R.id.tv_ultraviolet, R.id.tv_air_level,
                R.id.tv_air_suggestion, R.id.tv_sunrise, R.id.tv_sunset}) {
            assertTrue(text(day, id).length() > 0);
        }
        assertTrue(text(day, R.id.tv_humidity).endsWith("%"));
        assertTrue(text(day, R.id.tv_visibility).endsWith("公里"));
        assertEquals(24, ((ViewGroup) day.findViewById(R.id.hours_container)).getChildCount());
        assertTrue(root.getBackground() instanceof BitmapDrawable);

        // Swiping the home pages moves the tab to that page's place; each day keeps one row an hour.
        Object guangzhou = viewModel().getDaysState().getValue();
        homePager().setCurrentItem(0, false);
        assertEquals("东城区", ((TextView) root.findViewById(R.id.tv_position)).getText().toString());
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel().getDaysState().getValue() == guangzhou && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, ((ViewGroup) day.findViewById(R.id.hours_container)).getChildCount());

        // The second day's header switches to the air tab.
        day.findViewById(R.id.header_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager2) host.get().findViewById(R.id.main_viewPager)).getCurrentItem());
    }

    @Test
    public void withoutANetworkTheTabShowsNoDaysAndStays() {
        StandInServer.disconnect();
        View root = start(0);
        assertEquals(ResultState.NET_ERROR, StandInServer.await(viewModel().getDaysState().getState()));
        assertEquals(0, ((TabLayout) root.findViewById(R.id.tablayout)).getTabCount());
    }

    @Test
    public void theTabAndItsDaysLeaveNoObserversWhenTheirViewsAreDestroyed() {
        start(0);
        awaitDay(1);
        tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
        assertFalse(viewModel().getDaysState().hasObservers());
        assertFalse(viewModel().getMessageState().hasObservers());
    }

    private ForecastViewModel viewModel() {
        return new ViewModelProvider(host.get()).get(ForecastViewModel.class);
    }

    private View awaitDay(int position) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                View view = page.getView();
                if (page instanceof FifteenEveryDayFragment && page.requireArguments().getInt("args:position") == position && view != null
                        && text(view, R.id.tv_sunset).length() > 0) {
                    return view;
                }
            }
        }
        throw new AssertionError("day " + position + " not shown");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
