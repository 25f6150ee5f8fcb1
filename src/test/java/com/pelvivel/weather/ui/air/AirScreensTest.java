/*
 * Opens the air-quality screens under Robolectric: the standard page, the pollutant page and the
 * station map. The pollutant page is driven by the args:from_page and args:pollution_value extras.
 * The test checks its texts, its band rows, and the ruler's label and colour, with the colour
 * matched against AirQualityIndex for that pollutant. The map tests load stations from the
 * StandInServer server through HomeFragmentViewModel. They then check one marker per station
 * coloured by its AQI, recentring, the station card and refresh. LocationService's ad code is
 * static, so it is cleared after each test.
 */
package com.pelvivel.weather.ui.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.pelvivel.weather.Screen;
import com.pelvivel.weather.StandInServer;
import com.pelvivel.weather.airquality.AirQualityIndex;
import com.pelvivel.weather.data.bean.AirQualityStationBean;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.service.LocationService;
import com.pelvivel.weather.ui.main.HomeFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zhuoyue.weather.zytq.app.R;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AirScreensTest {
    @After
    public void forgetLocation() {
        LocationService.setAdCode("");
    }

    @Test
    public void standardPageBackFinishes() {
        AirQualityActivity activity = Robolectric.buildActivity(AirQualityActivity.class).setup().get();
        // The back button must finish the page.
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pollutantPageShowsItsTextsBandsAndRuler() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PollutionActivity.class)
                .putExtra("args:from_page", 1).putExtra("args:pollution_value", 200);
        PollutionActivity activity = Robolectric.buildActivity(PollutionActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.pollution_pm_10_title), text(activity.findViewById(R.id.title)));
        assertEquals(activity.getString(R.string.pollution_pm_10_source), text(activity.findViewById(R.id.pollution_source)));
        assertEquals("151-250", text(activity.findViewById(R.id.pollution_light_concentration)));
        Object ruler = activity.findViewById(R.id.ruler_view);
        // The ruler's label field is read by reflection: the value followed by the pollution_light
        // string.
        assertEquals("200" + activity.getString(R.string.pollution_light), ReflectionHelpers.getField(ruler, "label"));

        // The last band row can be scrolled onto the screen.
        TextView last = activity.findViewById(R.id.pollution_serious_concentration);
        // With immediate set to true, the scroll happens at once, so the row can meet Screen.tap's
        // check that it lies inside the window.
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true);
        Screen.tap(last);

        // NO2, CO and O3 show their own limits, and the ruler's level has the air tab's colour for the value.
        Object[][] pages = {{3, 150, "0-100", AirQualityIndex.INSTANCE.no2Color(150)},
                {4, 8, "0-5", AirQualityIndex.INSTANCE.coColor(8)}, {5, 46, "0-160", AirQualityIndex.INSTANCE.ozoneColor(46)}};
        // Each row holds a page number, a value, the band text expected in
        // pollution_you_concentration, and the colour resource AirQualityIndex gives that
        // pollutant for the value.
        for (Object[] page : pages) {
            // The same intent is reused with its extras overwritten, so each build sees only this
            // row's page and value.
            intent.putExtra("args:from_page", (int) page[0]).putExtra("args:pollution_value", (int) page[1]);
            activity = Robolectric.buildActivity(PollutionActivity.class, intent).setup().get();
            assertEquals(page[2], text(activity.findViewById(R.id.pollution_you_concentration)));
            // getColor resolves the resource id to the colour int, which is compared with the
            // ruler's color field.
            assertEquals(activity.getColor((int) page[3]), (int) ReflectionHelpers.getField(activity.findViewById(R.id.ruler_view), "color"));
        }
    }

    @Test
    public void stationMapMarksStationsRecentresAndRefreshes() throws InterruptedException {
        StandInServer.use();
        // Without extras the page shows the located place (东城区, Beijing).
        LocationService.setAdCode("110101");
        // These are the coordinates of the located place, where the map centres at first and where
        // the location button returns.
        LocationService.setLongitude(116.418757);
        LocationService.setLatitude(39.917544);
        AqiStationMapActivity activity = Robolectric.buildActivity(AqiStationMapActivity.class).setup().get();
        ViewStateLiveData<List<AirQualityStationBean>> data =
                new ViewModelProvider(activity).get(HomeFragmentViewModel.class).getAirQualityStations();
        // await runs the looper until the station list arrives, for at most about ten seconds.
        List<AirQualityStationBean> stations = StandInServer.await(data);
        // Markers are added once the data is observed, so the looper is drained again before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        MapView map = activity.findViewById(R.id.map_view);
        // Each station is drawn as one child ImageView of the map.
        assertEquals(stations.size(), map.getChildCount());
        for (int i = 0; i < stations.size(); i++) {
            Bitmap icon = ((BitmapDrawable) ((ImageView) map.getChildAt(i)).getDrawable()).getBitmap();
            int colour = activity.getColor(AirQualityIndex.INSTANCE.aqiColor(stations.get(i).getStationAqi()));
            // Samples the icon at the top centre, one pixel down, where the station's AQI colour
            // must show.
            assertEquals(colour, icon.getPixel(icon.getWidth() / 2, 1));
        }

        // Remembers where the first marker sits on screen at the located centre.
        float x = map.getChildAt(0).getTranslationX();
        map.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30, 120), 11f));
        // Moving the camera to another place and zoom shifts the marker by more than a pixel.
        assertNotEquals(x, map.getChildAt(0).getTranslationX(), 1f);
        activity.findViewById(R.id.location).performClick();
        // The location button recentres on the located place, so the marker comes back to within a
        // pixel of where it was.
        assertEquals(x, map.getChildAt(0).getTranslationX(), 1f);

        // Tapping a marker shows that station's name in the station_name view.
        map.getChildAt(0).performClick();
        assertEquals(stations.get(0).getStationName(), text(map.findViewById(R.id.station_name)));

        // retryCount counts reloads of the station data.
        int runs = data.getRetryCount().getValue();
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.smart_refresh);
        activity.findViewById(R.id.refresh).performClick();
        // The first tap starts a refresh, so the layout leaves the None state.
        assertNotEquals(RefreshState.None, refreshLayout.getState());
        // A second tap during the refresh must not reload again; the runs + 1 check below shows
        // exactly one reload happened.
        activity.findViewById(R.id.refresh).performClick();
        // Up to 1000 rounds, each moving the looper clock 10 ms and sleeping 10 ms, until the
        // refresh settles back to None.
        for (int i = 0; i < 1000 && refreshLayout.getState() != RefreshState.None; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(runs + 1, (int) data.getRetryCount().getValue());
        // After refresh there is still one marker per station, so the markers are replaced rather
        // than added again.
        assertEquals(stations.size(), map.getChildCount());
    }

    @Test
    public void stationMapOfAGivenPlaceOpensBeforeTheDeviceIsLocated() {
        StandInServer.use();
        // With no located ad code, the page must take its place from the extras instead of waiting
        // for a fix.
        LocationService.setAdCode("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AqiStationMapActivity.class)
                .putExtra("adcode", 440106).putExtra("lng", 113.361575).putExtra("lat", 23.124807);
        // The ad code goes in as the int 440106 together with its coordinates; the station list
        // must still load and get one marker per station.
        AqiStationMapActivity activity = Robolectric.buildActivity(AqiStationMapActivity.class, intent).setup().get();
        List<AirQualityStationBean> stations =
                StandInServer.await(new ViewModelProvider(activity).get(HomeFragmentViewModel.class).getAirQualityStations());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stations.size(), ((MapView) activity.findViewById(R.id.map_view)).getChildCount());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
