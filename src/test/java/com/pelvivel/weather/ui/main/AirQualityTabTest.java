/*
 * Drives the main screen's air-quality tab under Robolectric against data from StandInServer,
 * opening it fresh before each test and tearing the activity down after. Setup grants the location
 * permission, builds MainActivity, clicks the tab's navigation item and polls with waitFor until
 * loaded() sees every section filled: six pollutant rows, allergy advice, 24 hourly items, 15
 * daily columns, and one map marker per monitoring station. Tests then read the shared fragment
 * and binding fields, click views, and check dialogs or the intents the activity started. waitFor
 * advances the main looper in 100 ms steps, so posted work and refresh animations finish between
 * checks.
 */
package com.pelvivel.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.pelvivel.weather.Screen;
import com.pelvivel.weather.StandInServer;
import com.pelvivel.weather.airquality.AirQualityIndex;
import com.pelvivel.weather.data.bean.AirQualityIndexBean;
import com.pelvivel.weather.data.bean.AirQualityStationBean;
import com.pelvivel.weather.databinding.FragmentAirQualityBinding;
import com.pelvivel.weather.databinding.DialogHealthBinding;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.ui.air.AirQualityActivity;
import com.pelvivel.weather.ui.air.AqiStationMapActivity;
import com.pelvivel.weather.ui.air.PollutionActivity;
import com.pelvivel.weather.view.SingleLineChartView;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zhuoyue.weather.zytq.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AirQualityTabTest {
    /**
     * Set by openTheTab before every test; binding is the fragment's view binding, which each test
     * reads and clicks directly.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private AirQualityFragment fragment;
    private FragmentAirQualityBinding binding;

    /**
     * The server, AppSettings and location must be ready before the activity is built, because
     * setup() takes MainActivity through create, start and resume at once.
     */
    @Before
    public void openTheTab() {
        StandInServer.use();
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
        MainScreenTest.locate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainScreenTest.LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Clicking the bottom navigation item switches to the air tab; Screen.shown then returns
        // the AirQualityFragment the activity is showing.
        activity.findViewById(R.id.navigation_air_quality).performClick();
        fragment = Screen.shown(activity.getSupportFragmentManager(), AirQualityFragment.class);
        binding = AirQualityFragment.getBinding(fragment);
        // Blocks until every section has data, so no test starts on a half-filled tab.
        waitFor(this::loaded);
    }

    @After
    public void close() {
        // The tab leaves the event bus, which outlives the test.
        controller.pause().stop().destroy();
    }

    /**
     * Each condition waits on a different part of the tab. Fixed sections count laid-out children,
     * while the hourly and station lists use count(), the adapter's size, which does not depend on
     * how many rows fit on screen. The marker count must be above zero as well as equal to the
     * station count; with zero stations and zero markers the equality alone would pass.
     */
    private boolean loaded() {
        return binding.airQualityRecyclerView.getChildCount() == 6 && binding.tvAllergySuggestion.length() > 0
                && count(binding.air24HourRecyclerView) == 24 && binding.air15DayLayout.getChildCount() == 15
                && markers().size() > 0 && markers().size() == count(binding.airQualityMonitorStationRecyclerView);
    }

    /**
     * One screen state runs through three phases: first load, a pull-to-refresh that must refill
     * the index, and an offline refresh whose banner must clear after retry.
     */
    @Test
    public void showsTheAirOfThePlaceReloadsOnPullAndRetriesAfterANetworkError() {
        // The tab opens at its top, not scrolled to a station row.
        assertEquals(0, ((View) binding.airQualityImage.getParent().getParent()).getScrollY());
        // Grade and suggestion are checked against AirQualityIndex's lookups for whatever number
        // is shown, so the test holds for any AQI the server returns.
        int aqi = Integer.parseInt(binding.airQualityIndex.getText().toString());
        assertEquals(activity.getString(AirQualityIndex.INSTANCE.aqiLevelName(aqi)), binding.airQualityGrade.getText().toString());
        assertEquals(activity.getString(AirQualityIndex.INSTANCE.aqiDescription(aqi)), binding.airQualitySuggestion.getText().toString());
        assertTrue(binding.weatherCreateTime.getText().toString().endsWith("发布"));
        assertEquals("东城区", binding.locationAddress.getText().toString());
        assertEquals(15, binding.air15DayLine.values.length);
        // The second daily column, not the first, is the one labelled 今天.
        assertEquals("今天", ((TextView) binding.air15DayLayout.getChildAt(1).findViewById(R.id.relative_date)).getText().toString());
        for (TextView card : new TextView[] {binding.tvAirConditionerSuggestion, binding.tvMorningExercisesSuggestion,
                binding.tvAirQualitySuggestion}) {
            assertTrue(card.length() > 0);
        }
        for (TextView level : new TextView[] {binding.air24HourRecyclerView.getChildAt(1).findViewById(R.id.current_air_quality_grade),
                binding.airQualityMonitorStationRecyclerView.getChildAt(0).findViewById(R.id.station_aqi_grade),
                binding.air15DayLayout.getChildAt(1).findViewById(R.id.aqi_grade)}) {
            assertTrue(Screen.readable(level));
        }
        // A marker shows its station's name when tapped.
        markers().get(0).performClick();
        // The marker view's tag is the map Marker, and the Marker's object is the station bean it
        // was placed for; after the tap the map must show text containing that station's name.
        AirQualityStationBean station = (AirQualityStationBean) ((Marker) markers().get(0).getTag()).getObject();
        assertTrue(Screen.texts(binding.mapView).contains(station.getStationName()));

        // Clearing the number first means the wait below can only pass once the refresh has
        // written a new value.
        binding.airQualityIndex.setText("");
        binding.smartRefresh.autoRefresh();
        // RefreshState.None is also required so the header has finished closing before the next
        // refresh starts.
        waitFor(() -> binding.airQualityIndex.length() > 0 && binding.smartRefresh.getState() == RefreshState.None);

        StandInServer.disconnect();
        binding.smartRefresh.autoRefresh();
        waitFor(() -> binding.netErrorContainer.getVisibility() == View.VISIBLE);
        binding.netSetting.performClick();
        // The banner's settings button must start the Wi-Fi settings screen.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports an active, connected Wi-Fi network through the shadow ConnectivityManager before
        // retrying, so the retry runs with a network; the banner must then be gone.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        binding.refresh.performClick();
        waitFor(() -> binding.netErrorContainer.getVisibility() == View.GONE);
    }

    @Test
    public void eachHealthCardOpensItsAdviceAndItsButtonClosesIt() {
        // Each row holds a card's clickable container, the suggestion text shown on it, the title
        // string the dialog must show, and the drawable the dialog's top image must be created
        // from.
        Object[][] cards = {
            {binding.airConditionerContainer, binding.tvAirConditionerSuggestion, R.string.air_conditioner, R.drawable.icon_air_conditioner},
            {binding.morningExercisesContainer, binding.tvMorningExercisesSuggestion, R.string.morning_exercises, R.drawable.icon_morning_exercises},
            {binding.airQualityContainer, binding.tvAirQualitySuggestion, R.string.air_quality, R.drawable.icon_air_quality_rule},
            {binding.allergyContainer, binding.tvAllergySuggestion, R.string.allergy, R.drawable.icon_allergy},
        };
        for (Object[] card : cards) {
            ((View) card[0]).performClick();
            DialogHealthBinding health = Screen.shown(fragment.getChildFragmentManager(), HealthDialogFragment.class).getBinding();
            assertEquals(activity.getString((Integer) card[2]), health.title.getText().toString());
            assertEquals(((TextView) card[1]).getText().toString(), health.titleDesc.getText().toString());
            // Robolectric's drawable shadow records the resource id the drawable was loaded from,
            // which identifies the icon.
            assertEquals((int) (Integer) card[3], shadowOf(health.ivTop.getDrawable()).getCreatedFromResId());
            assertTrue(health.content.length() > 0);
            // Each dialog must be gone after its button is tapped, so the next pass cannot find
            // the previous card's dialog.
            Screen.tap(health.tvKnown);
            assertNull(Screen.shown(fragment.getChildFragmentManager(), HealthDialogFragment.class));
        }
    }

    @Test
    public void pollutantRowsTheStandardLinkAndTheMapButtonOpenTheirScreens() {
        // Child 2 is the third pollutant row; its intent must carry 2 as args:from_page and the
        // row's shown number as args:pollution_value.
        View row = binding.airQualityRecyclerView.getChildAt(2);
        row.performClick();
        Intent pollution = shadowOf(activity).getNextStartedActivity();
        assertEquals(PollutionActivity.class.getName(), pollution.getComponent().getClassName());
        assertEquals(2, pollution.getIntExtra("args:from_page", -1));
        // The row text is compared with the int extra turned into a string, so a row showing 35
        // needs an extra of exactly 35.
        assertEquals(((TextView) row.findViewById(R.id.item_index)).getText().toString(),
                String.valueOf(pollution.getIntExtra("args:pollution_value", -1)));

        Screen.tap(binding.airQualityIndexCheck);
        assertEquals(AirQualityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        binding.locationZoom.performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(AqiStationMapActivity.class.getName(), map.getComponent().getClassName());
        // The map screen gets the located place's adcode and coordinates, each coordinate within
        // 1e-9.
        assertEquals(110101, map.getIntExtra("adcode", 0));
        assertEquals(116.418757, map.getDoubleExtra("lng", 0), 1e-9);
        assertEquals(39.917544, map.getDoubleExtra("lat", 0), 1e-9);
        // Each of the three taps started exactly one activity; nothing else is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aDayWithoutAReadingLeavesTheOtherDaysSpreadOverTheChart() {
        // Gets the same HomeFragmentViewModel the fragment uses, through a ViewModelProvider
        // scoped to it, and edits the 15-day list the chart is drawn from.
        ViewStateLiveData<List<AirQualityIndexBean>> days = new ViewModelProvider(fragment).get(HomeFragmentViewModel.class).getDays15AirQualityIndex();
        List<AirQualityIndexBean> list = new ArrayList<>(days.getValue());
        // -1000 marks a missing reading.
        list.set(1, new Gson().fromJson("{\"time\":\"" + list.get(1).getTime() + "\",\"aqi\":-1000}", AirQualityIndexBean.class));
        days.postSuccess(list);
        // Idling the main looper lets the posted list reach the chart before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        SingleLineChartView chart = binding.air15DayLine;
        // The chart's ys are read only after a draw onto a bitmap of the chart's own size.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        // Screen y grows downward, so the lowest reading has the largest y; day 1, the missing
        // reading, is left out of the maximum.
        float lowest = 0;
        for (int i = 0; i < chart.ys.length; i++) {
            if (i != 1) lowest = Math.max(lowest, chart.ys[i]);
        }
        // The lowest reading lies on the chart's bottom line.
        assertEquals(chart.getHeight() - chart.padding - chart.radius, lowest, 1f);
    }

    /**
     * Direct children of mapView tagged with a Marker are taken as the marker views on the map.
     */
    private List<View> markers() {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < binding.mapView.getChildCount(); i++) {
            if (binding.mapView.getChildAt(i).getTag() instanceof Marker) {
                list.add(binding.mapView.getChildAt(i));
            }
        }
        return list;
    }

    /**
     * Returns 0 while no adapter is set, so loaded() can be polled before the lists are bound.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall time, while idleFor moves Robolectric's clock: each pass runs 100
        // ms of posted and delayed work, then sleeps 5 ms so work on other threads can progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The condition is checked before the timeout, so one that becomes true on the last
            // pass still passes.
            assertFalse("timed out", System.currentTimeMillis() > end);
            // Also lets the refresh layout's animations run their course.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
