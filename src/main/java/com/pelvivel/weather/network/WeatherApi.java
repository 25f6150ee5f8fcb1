package com.pelvivel.weather.network;

import com.pelvivel.weather.data.bean.AddressBean;
import com.pelvivel.weather.data.bean.AirQualityIndexBean;
import com.pelvivel.weather.data.bean.AirQualityStationBean;
import com.pelvivel.weather.data.bean.Days15Data;
import com.pelvivel.weather.data.bean.FifteenAllBean;
import com.pelvivel.weather.data.bean.HealthSuggestionBean;
import com.pelvivel.weather.data.bean.Hours24Data;
import com.pelvivel.weather.data.bean.LifeIndexBean;
import com.pelvivel.weather.data.bean.RecentWeather;
import com.pelvivel.weather.data.bean.ResponseBean;
import com.pelvivel.weather.data.bean.SelectedWeaherBean;
import com.pelvivel.weather.data.bean.WeatherAlertBean;

import j.G.f_2;
import j.G.t;

import java.util.ArrayList;
import java.util.List;

import kotlin.n.d;

public interface WeatherApi {

    @f_2("api/v1/zytq/index/skycon/realtime")
    Object fetchRealtimeWeather(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<RecentWeather>> continuation);

    @f_2("/api/v1/zytq/airQuality/days15")
    Object fetchAirQualityDays15(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<List<AirQualityIndexBean>>> continuation);

    @f_2("api/v1/zytq/index/lifeIndex")
    Object fetchLifeIndex(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<List<LifeIndexBean>>> continuation);

    @f_2("api/v1/zytq/days15/all")
    Object fetchDays15All(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<List<FifteenAllBean>>> continuation);

    @f_2("api/v1/zytq/index/skycon/cities")
    Object fetchSkyconCities(@t("adCodeList") List<Integer> adCodeList, d<? super ResponseBean<List<SelectedWeaherBean>>> continuation);

    @f_2("api/v1/zytq/airQuality/healthIndex")
    Object fetchHealthIndex(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<List<HealthSuggestionBean>>> continuation);

    @f_2("api/v1/zytq/index/skycon/days15")
    Object fetchSkyconDays15(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<Days15Data>> continuation);

    @f_2("api/v1/zytq/position/hotScenicSpot")
    Object fetchHotScenicSpots(d<? super ResponseBean<List<AddressBean>>> continuation);

    @f_2("api/v1/zytq/position/city")
    Object fetchCities(@t("parentId") String parentId, d<? super ResponseBean<List<AddressBean>>> continuation);

    @f_2("api/v1/zytq/airQuality/aqiMap")
    Object fetchAqiMap(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<List<AirQualityStationBean>>> continuation);

    @f_2("api/v1/zytq/index/skycon/alert")
    Object fetchSkyconAlerts(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<ArrayList<WeatherAlertBean>>> continuation);

    @f_2("api/v1/zytq/airQuality/realTime")
    Object fetchAirQualityRealTime(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<AirQualityIndexBean>> continuation);

    @f_2("api/v1/zytq/position/hotCity")
    Object fetchHotCities(d<? super ResponseBean<List<AddressBean>>> continuation);

    @f_2("api/v1/zytq/airQuality/hours24")
    Object fetchAirQualityHours24(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<List<AirQualityIndexBean>>> continuation);

    @f_2("api/v1/zytq/index/skycon/hours24")
    Object fetchSkyconHours24(@t("adCode") int adCode, @t("lng") double lng, @t("lat") double lat, d<? super ResponseBean<List<Hours24Data>>> continuation);
}
