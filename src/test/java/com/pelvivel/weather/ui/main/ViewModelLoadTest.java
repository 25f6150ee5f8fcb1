/*
 * Checks that the home, forecast, city-list and address view models load and publish their data
 * once StandInServer.use() has run, and that failures reach their ViewStateLiveData. Each test
 * starts the loaders first and then reads every result through await. An unknown place code is
 * expected to give error info with code 404 and a message naming that code; after
 * StandInServer.disconnect() the state is expected to be ResultState.NET_ERROR.
 */
package com.pelvivel.weather.ui.main;

import static com.pelvivel.weather.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelvivel.weather.StandInServer;
import com.pelvivel.weather.data.bean.AddressBean;
import com.pelvivel.weather.data.bean.FifteenAllBean;
import com.pelvivel.weather.data.bean.RecentWeather;
import com.pelvivel.weather.data.bean.SelectedWeaherBean;
import com.pelvivel.weather.livedata.ResultState;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.ui.address.AddressSettingViewModel;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelLoadTest {
    // 东城区, Beijing, as the fragments pass it: adCode, longitude, latitude.
    private static final int AD_CODE = 110101;
    private static final double LNG = 116.418757;
    private static final double LAT = 39.917544;

    @Before
    public void startServer() {
        StandInServer.use();
    }

    @Test
    public void homeLoadsEachSectionFromTheServer() {
        HomeFragmentViewModel viewModel = new HomeFragmentViewModel();
        // All six loaders start before the first await; the awaits then read each LiveData in
        // turn.
        viewModel.requestData(AD_CODE, LNG, LAT);
        viewModel.getRecentAirQualityIndex(AD_CODE, LNG, LAT);
        viewModel.getRecentAirHealthSuggestion(AD_CODE, LNG, LAT);
        viewModel.get24HoursAirQualityIndex(AD_CODE, LNG, LAT);
        viewModel.get15DaysAirQualityIndex(AD_CODE, LNG, LAT);
        viewModel.getAirQualityStationList(AD_CODE, LNG, LAT);

        RecentWeather weather = await(viewModel.getRecentWeather());
        assertFalse(weather.getSkycon().isEmpty());
        assertTrue(weather.getPubTime() > 0);
        // Expected sizes: 15 days, 24 hours and 6 life indexes.
        assertEquals(15, await(viewModel.getDays15Data()).getDaySkyConDTOList().size());
        assertEquals(24, await(viewModel.getHours24Data()).size());
        assertEquals(6, await(viewModel.getLifeIndexes()).size());
        assertNotNull(await(viewModel.getWeatherAlerts()));
        // The pollution value is a Pair; its second part holds the six pollutants.
        assertEquals(6, await(viewModel.getAirQualityPollution()).getSecond().size());
        assertEquals(4, await(viewModel.getHealthSuggestions()).size());
        assertEquals(24, await(viewModel.getHours24AirQualityIndex()).size());
        assertEquals(15, await(viewModel.getDays15AirQualityIndex()).size());
        assertFalse(await(viewModel.getAirQualityStations()).isEmpty());
    }

    @Test
    public void anUnknownPlaceEndsInTheServersError() {
        HomeFragmentViewModel home = new HomeFragmentViewModel();
        // 999999 is passed where an adCode goes, and the checks below expect the 404 error for it.
        home.requestData(999999, LNG, LAT);
        assertServerError(home.getRecentWeather());

        ForecastViewModel forecast = new ForecastViewModel();
        ViewStateLiveData unknownDays = forecast.getDaysState();
        // launch takes the LiveData to fill and the request that fills it; here that is the days
        // state read just before.
        forecast.launch(unknownDays, new FifteenDaysRequest(forecast, 999999, LNG, LAT, null));
        assertServerError(forecast.getDaysState());

        SelectCityViewModel cities = new SelectCityViewModel();
        cities.requestData(Arrays.asList(999999));
        assertServerError(cities.getCityLiveData());

        AddressSettingViewModel address = new AddressSettingViewModel();
        address.getCity("999999", null);
        assertServerError(address.getCityAddressLiveData());
    }

    @Test
    public void fifteenDaysCitiesAndAddressesLoad() {
        ForecastViewModel forecast = new ForecastViewModel();
        ViewStateLiveData daysState = forecast.getDaysState();
        forecast.launch(daysState, new FifteenDaysRequest(forecast, AD_CODE, LNG, LAT, null));
        List<FifteenAllBean> days = await(forecast.getDaysState());
        assertEquals(15, days.size());
        // The second day's entry carries 24 hourly sky conditions.
        assertEquals(24, days.get(1).getDays15HourlySkyconDTOList().size());

        SelectCityViewModel cities = new SelectCityViewModel();
        cities.requestData(Arrays.asList(110101, 440100));
        List<SelectedWeaherBean> weathers = await(cities.getCityLiveData());
        assertEquals(2, weathers.size());
        // Checks the first city only, for a maximum that is not below its minimum.
        assertTrue(weathers.get(0).getMaxTemperature() >= weathers.get(0).getMinTemperature());

        AddressSettingViewModel address = new AddressSettingViewModel();
        // The code "100000" is expected to give a province list whose first entry is 北京市; the hot
        // list's first entry carries the title 热门城市.
        address.getCity("100000", null);
        address.getHotAddressData();
        List<AddressBean> provinces = await(address.getCityAddressLiveData());
        assertEquals("北京市", provinces.get(0).getAddressName());
        List<AddressBean> hot = await(address.getHotAddressLiveData());
        assertEquals("热门城市", hot.get(0).getTitleText());
    }

    @Test
    public void withoutANetworkTheLoadersEndInTheNetworkError() {
        // The disconnect comes before any view model is built, so every request made after it is
        // expected to fail.
        StandInServer.disconnect();
        HomeFragmentViewModel home = new HomeFragmentViewModel();
        home.requestData(AD_CODE, LNG, LAT);
        // A network failure is read from getState, not from getErrorInfo as the server errors are.
        assertEquals(ResultState.NET_ERROR, await(home.getRecentWeather().getState()));

        SelectCityViewModel cities = new SelectCityViewModel();
        cities.requestData(Arrays.asList(AD_CODE));
        assertEquals(ResultState.NET_ERROR, await(cities.getCityLiveData().getState()));
    }

    /**
     * Passes the server's message as the assertion message, so a failure shows what came back when
     * the 404 code matched but the text did not name 999999.
     */
    private static void assertServerError(ViewStateLiveData<?> data) {
        Pair<Integer, String> error = await(data.getErrorInfo());
        assertEquals(404, (int) error.getFirst());
        assertTrue(error.getSecond(), error.getSecond().contains("999999"));
    }
}
