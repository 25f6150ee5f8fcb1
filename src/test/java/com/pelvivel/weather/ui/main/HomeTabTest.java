/*
 * Exercises the home tab's per-place pages: title, dot indicator and sky background, each page's
 * weather content, pull to refresh, the network-error banner, the 15-day trend/list switch,
 * life-index dialogs and weather-alert screens. Each test calls open() with its saved cities,
 * which builds MainActivity, records the controller in opened for close() to destroy, and returns
 * page 0 once it has loaded. page() moves the pager and waits for the fragment tagged "f" plus the
 * position, the tag ViewPager2 gives its fragments, until loaded() is true. Expected values come
 * from a separate HomeFragmentViewModel or from the page's own model, so the tests hold for
 * whatever weather is served.
 */
package com.pelvivel.weather.ui.main;

import static com.pelvivel.weather.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.AppHelpers;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.pelvivel.weather.Screen;
import com.pelvivel.weather.StandInServer;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.data.bean.Days15Data;
import com.pelvivel.weather.data.bean.LifeIndexBean;
import com.pelvivel.weather.data.bean.RecentWeather;
import com.pelvivel.weather.data.bean.WeatherAlertBean;
import com.pelvivel.weather.databinding.DialogLifeIndexBinding;
import com.pelvivel.weather.databinding.FragmentHomeBinding;
import com.pelvivel.weather.databinding.FragmentHomeDetailBinding;
import com.pelvivel.weather.service.LocationService;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.ui.setting.SettingActivity;
import com.pelvivel.weather.utils.NativeMain;
import com.pelvivel.weather.view.WeatherView;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zhuoyue.weather.zytq.app.R;

import apiserver.Place;
import apiserver.Places;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Page 0 is the located place, so saved cities take pages 1 and up.
     */
    private static final AddressNativeBean HAIDIAN = new AddressNativeBean("海淀区", "110108", 116.298056, 39.959912);
    private static final AddressNativeBean TIANHE = new AddressNativeBean("天河区", "440106", 113.361575, 23.124807);
    /**
     * Every controller a test builds, including the alert screen, so close() destroys each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MainActivity activity;
    private WeatherMainFragment home;

    @Before
    public void init() {
        StandInServer.use();
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainScreenTest.LOCATION);
        MainScreenTest.locate();
        // What would end the app on a device fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError(e);
        });
    }

    @After
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** The main screen with these saved cities, on the home tab's first page once it has loaded. */
    private HomeDetailFragment open(AddressNativeBean... saved) {
        // Cities must be saved before the activity is built for their pages to exist.
        for (AddressNativeBean city : saved) AppSettings.addAddress(city);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        activity = controller.get();
        home = Screen.shown(activity.getSupportFragmentManager(), WeatherMainFragment.class);
        return page(0);
    }

    private HomeDetailFragment page(int position) {
        WeatherMainFragment.getBinding(home).contentPager.setCurrentItem(position, false);
        // A one-element array lets the lambda store the page it found so it can be returned.
        HomeDetailFragment[] page = new HomeDetailFragment[1];
        waitFor(() -> (page[0] = (HomeDetailFragment) home.getChildFragmentManager().findFragmentByTag("f" + position)) != null
                && loaded(page[0]));
        return page[0];
    }

    private static boolean loaded(HomeDetailFragment page) {
        FragmentHomeDetailBinding b = HomeDetailFragment.getBinding(page);
        // Loaded means hourly items and life indexes are laid out, the 15-day block has both tabs,
        // the alert request has answered, and no refresh is running; the binding is null until the
        // page's view exists.
        return b != null && b.content24h.getChildCount() > 0 && b.lifeIndexList.getChildCount() > 0 && b.tabLayout.getTabCount() == 2
                && HomeDetailFragment.getViewModel(page).getWeatherAlerts().getValue() != null && !b.refreshLayout.isRefreshing();
    }

    private static FragmentHomeDetailBinding binding(HomeDetailFragment page) {
        return HomeDetailFragment.getBinding(page);
    }

    private String title() {
        return WeatherMainFragment.getBinding(home).position.getText().toString();
    }

    @Test
    public void oneLoadedPagePerPlaceUnderItsTitleAndSkyWithSettingsAndCityDrawer() {
        // Two saved cities plus the located place give three pages and three dots.
        open(HAIDIAN, TIANHE);
        FragmentHomeBinding b = WeatherMainFragment.getBinding(home);
        assertEquals(3, b.contentPager.getAdapter().getItemCount());
        assertEquals(3, b.pointLayout.getChildCount());
        assertEquals("东城区", title());
        HomeDetailFragment tianhe = page(2);
        assertEquals("天河区", title());
        // Moving to page 2 must change the title and select dot 2.
        assertTrue(b.pointLayout.getChildAt(2).isSelected());
        String sky = HomeDetailFragment.getViewModel(tianhe).getRecentWeather().getValue().getSkycon();
        // The background must be the drawable AppHelpers picks for that page's sky condition.
        assertEquals(AppHelpers.skyconBackground(sky), shadowOf(b.bgView2.getBackground()).getCreatedFromResId());

        b.settingIcon.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        b.selectorCityIcon.performClick();
        assertTrue(MainScreenTest.drawerAfter(activity, null));
    }

    @Test
    public void aPageShowsTheWeatherOfItsPlaceAndReloadsOnPull() {
        open(HAIDIAN);
        HomeDetailFragment haidian = page(1);
        // A separate model makes the same requests for Haidian, adcode 110108, so the expected
        // values do not come from the page under test.
        HomeFragmentViewModel server = new HomeFragmentViewModel();
        server.requestData(110108, HAIDIAN.getLon(), HAIDIAN.getLat());
        RecentWeather now = StandInServer.await(server.getRecentWeather());
        List<WeatherAlertBean> alerts = StandInServer.await(server.getWeatherAlerts());
        List<LifeIndexBean> indexes = StandInServer.await(server.getLifeIndexes());

        FragmentHomeDetailBinding b = binding(haidian);
        assertEquals(String.valueOf(now.getTemperature()), b.tempNumber.getText().toString());
        // A width above zero shows the temperature is laid out, not just set.
        assertTrue(b.tempNumber.getWidth() > 0);
        // The range joins the day's min and max with ～ and ends in °.
        assertEquals(now.getToday().getMinTemperature() + "～" + now.getToday().getMaxTemperature() + "°", b.todayTemp.getText().toString());
        assertEquals(StandInServer.await(server.getHours24Data()).size(), b.content24h.getChildCount());
        assertEquals(indexes.size(), b.lifeIndexList.getAdapter().getItemCount());
        assertEquals(indexes.get(0).getDesc(), ((TextView) b.lifeIndexList.getChildAt(0).findViewById(R.id.tv_life_index_content)).getText().toString());
        // The alert strip is visible only when the server has alerts, with one flipper child per
        // alert.
        assertEquals(alerts.isEmpty() ? View.GONE : View.VISIBLE, b.alertContainer.getVisibility());
        assertEquals(alerts.size(), b.viewFlipper.getChildCount());
        assertTrue(HomeDetailFragment.getTrendFragment(haidian).isAdded());

        // Clearing the temperature means the wait below can only pass once the refresh writes it
        // again.
        b.tempNumber.setText("");
        b.refreshLayout.autoRefresh();
        View header = b.refreshLayout.getRefreshHeader().getView();
        // While refreshing, the pull header must be on screen with a real height.
        assertTrue(header.isShown() && header.getHeight() > 0);
        waitFor(() -> b.tempNumber.length() > 0 && b.refreshLayout.getState() == RefreshState.None);
        // After the reload the flipper still has one child per alert, not twice as many.
        assertEquals(alerts.size(), b.viewFlipper.getChildCount());
    }

    @Test
    public void withoutNetworkTheBannerShowsItsRetryReloadsAndItsButtonOpensWifiSettings() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored after StandInServer.disconnect().
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A start without network shows the banner and runs on with its page empty.
        StandInServer.disconnect();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        activity = controller.get();
        home = Screen.shown(activity.getSupportFragmentManager(), WeatherMainFragment.class);
        FragmentHomeBinding top = WeatherMainFragment.getBinding(home);
        waitFor(() -> top.netErrorContainer.getVisibility() == View.VISIBLE);
        // Ten seconds of looper time run with the page empty; any crash in that time fails the
        // test through the handler set in init().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        shadowOf(cm).setActiveNetworkInfo(network);
        top.refresh.performClick();
        // After retry, page 0 must load fully.
        FragmentHomeDetailBinding b = binding(page(0));

        StandInServer.disconnect();
        b.refreshLayout.autoRefresh();
        // An offline pull must show the banner and stop refreshing.
        waitFor(() -> top.netErrorContainer.getVisibility() == View.VISIBLE && !b.refreshLayout.isRefreshing());

        top.netSetting.performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(cm).setActiveNetworkInfo(network);
        b.tempNumber.setText("");
        top.refresh.performClick();
        waitFor(() -> top.netErrorContainer.getVisibility() == View.GONE && b.tempNumber.length() > 0);
    }

    @Test
    public void theFifteenDayBlockSwitchesBetweenTrendAndAListOfSixThatExpands() {
        // No saved cities: page 0 is the located place.
        HomeDetailFragment page = open();
        Forecast15DaysFragment list = HomeDetailFragment.getListFragment(page);
        ForecastChartFragment trend = HomeDetailFragment.getTrendFragment(page);
        // The trend shows first and the list starts hidden; selecting tab 1 swaps which one is
        // hidden.
        assertTrue(list.isHidden());
        binding(page).tabLayout.getTabAt(1).select();
        Screen.shown(page.getChildFragmentManager(), Forecast15DaysFragment.class);
        assertFalse(list.isHidden());
        assertTrue(trend.isHidden());

        RecyclerView days = list.requireView().findViewById(R.id.rv_15days);
        TextView expand = list.requireView().findViewById(R.id.tv_expand);
        // The list shows six days collapsed; fl_expand toggles between 15 and 6 and switches the
        // label between its two strings.
        assertEquals(6, days.getAdapter().getItemCount());
        assertTrue(Screen.readable(days.getChildAt(1).findViewById(R.id.tv_air_quality)));
        list.requireView().findViewById(R.id.fl_expand).performClick();
        assertEquals(15, days.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.click_close_15days), expand.getText().toString());
        list.requireView().findViewById(R.id.fl_expand).performClick();
        assertEquals(6, days.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.look_15days_weather), expand.getText().toString());
        // A later result of fewer than six days lists just those days.
        Days15Data loaded = HomeDetailFragment.getViewModel(page).getDays15Data().getValue();
        // A three-day result passed to the list gives three rows.
        list.showData(new Days15Data(loaded.getTimeStamp(), new ArrayList<>(loaded.getDaySkyConDTOList().subList(0, 3))));
        assertEquals(3, days.getAdapter().getItemCount());

        binding(page).tabLayout.getTabAt(0).select();
        Screen.shown(page.getChildFragmentManager(), Forecast15DaysFragment.class);
        assertTrue(list.isHidden());
        assertFalse(trend.isHidden());
    }

    @Test
    public void aFifteenDayAnswerWithoutDaysLeavesTheTrendEmpty() {
        ForecastChartFragment trend = HomeDetailFragment.getTrendFragment(open());
        // A null day list and then an empty bean are passed in turn; the trend must survive both
        // and leave the strip with no day items.
        trend.showData(new Gson().fromJson("{\"timeStamp\":1,\"daySkyConDTOList\":null}", Days15Data.class));
        // What the page's model makes of a success without a result.
        trend.showData(new Days15Data());
        shadowOf(Looper.getMainLooper()).idle();
        WeatherView strip = trend.requireView().findViewById(R.id.temp_view);
        assertEquals(0, ((ViewGroup) strip.getChildAt(0)).getChildCount());
    }

    @Test
    public void aLifeIndexCellOpensItsAdviceUntilItsButtonIsTapped() {
        HomeDetailFragment page = open();
        HomeFragmentViewModel model = HomeDetailFragment.getViewModel(page);
        // Life index 1 matches the cell at child 1 clicked below.
        LifeIndexBean index = model.getLifeIndexes().getValue().get(1);
        RecentWeather now = model.getRecentWeather().getValue();
        binding(page).lifeIndexList.getChildAt(1).performClick();
        LifeIndexDialogFragment dialog = Screen.shown(page.getChildFragmentManager(), LifeIndexDialogFragment.class);

        DialogLifeIndexBinding d = dialog.getBinding();
        // The dialog title is the index's show name and description joined by a colon.
        assertEquals(index.getShowName() + ":" + index.getDesc(), d.title.getText().toString());
        assertEquals("东城区", d.tvPosition.getText().toString());
        // The second value of skyconIconAndName's pair is used here, followed by min~max° with a
        // half-width ~.
        assertEquals(AppHelpers.skyconIconAndName(now.getSkycon()).getSecond() + " " + now.getToday().getMinTemperature() + "~"
                + now.getToday().getMaxTemperature() + "°", d.tvTemp.getText().toString());
        assertEquals(index.getDetail(), d.tvWeatherSuggest.getText().toString());
        Screen.tap(d.tvKnown);
        assertNull(Screen.shown(page.getChildFragmentManager(), LifeIndexDialogFragment.class));
    }

    @Test
    public void theAlertStripIsHiddenWithoutAlertsAndOpensOnePagePerAlertWithTabsOnlyForSeveral() throws Exception {
        // Among places whose names contain 区, takes the first with an alert today and the first
        // with none.
        Place place = null, calm = null;
        for (Place p : Places.load().search("区")) {
            int alerts = alertsAt(p);
            if (place == null && alerts > 0) place = p;
            if (calm == null && alerts == 0) calm = p;
        }
        // Without any such district today the test is skipped, not failed.
        assumeTrue("no district has an alert today", place != null);
        // These setters make the alert place the located one, so it appears on page 0.
        LocationService.setAdCode(String.valueOf(place.adCode));
        LocationService.setPoiName(place.name);
        LocationService.setLongitude(place.lng);
        LocationService.setLatitude(place.lat);
        // The place without alerts is saved, so it appears on page 1 with its strip hidden.
        open(new AddressNativeBean(calm.name, String.valueOf(calm.adCode), calm.lng, calm.lat));
        assertEquals(View.GONE, binding(page(1)).alertContainer.getVisibility());
        // The page without alerts keeps running past its flipper's two-second interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        HomeDetailFragment page = page(0);
        List<WeatherAlertBean> alerts = HomeDetailFragment.getViewModel(page).getWeatherAlerts().getValue();
        assertEquals(View.VISIBLE, binding(page).alertContainer.getVisibility());
        // The flipper's first child shows the first alert's outside name.
        assertEquals(alerts.get(0).getOutsideName(), ((TextView) binding(page).viewFlipper.getChildAt(0)).getText().toString());

        binding(page).viewFlipper.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherAlertActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is used to build the alert activity, because Robolectric does not
        // start it on its own.
        ActivityController<WeatherAlertActivity> details = Robolectric.buildActivity(WeatherAlertActivity.class, intent).setup();
        opened.add(details);
        WeatherAlertActivity alertScreen = details.get();
        assertEquals(place.name, ((TextView) alertScreen.findViewById(R.id.tv_position)).getText().toString());
        assertEquals(alerts.size(), ((ViewPager2) alertScreen.findViewById(R.id.viewpager)).getAdapter().getItemCount());
        // The tab strip is shown only for more than one alert, e.g. two alerts show tabs, one
        // alert hides them.
        assertEquals(alerts.size() > 1 ? View.VISIBLE : View.GONE, alertScreen.findViewById(R.id.tablayout).getVisibility());

        AlertDetailFragment first = Screen.shown(details.get().getSupportFragmentManager(), AlertDetailFragment.class);
        List<String> texts = Screen.texts(first.requireView());
        WeatherAlertBean alert = alerts.get(0);
        assertTrue(texts.contains(alert.getInsideName()));
        assertTrue(texts.contains(alert.getDescription()));
        assertTrue(texts.contains(activity.getString(R.string.alert_source, alert.getSource())));
        assertNotNull(((ImageView) first.requireView().findViewById(R.id.iv_level)).getDrawable());
        ViewGroup levels = first.requireView().findViewById(R.id.ll_alert_content);
        // More than one child in the level area is expected.
        assertTrue(levels.getChildCount() > 1);
    }

    /** How many alerts the stand-in server has for the place today, asked with the signature of empty parameters. */
    private static int alertsAt(Place p) throws Exception {
        URL url = new URL(StandInServer.SERVER.baseUrl() + "api/v1/zytq/index/skycon/alert?adCode=" + p.adCode + "&lng=" + p.lng + "&lat=" + p.lat
                + "&vc=" + NativeMain.getVC(""));
        try (InputStream in = url.openStream()) {
            // Counts occurrences of "alertType" in the raw reply: splitting with limit -1 keeps
            // trailing empty pieces, so a reply with two occurrences gives three pieces, and 3 - 1
            // = 2 even when the last occurrence ends the text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\"alertType\"", -1).length - 1;
        }
    }
}
