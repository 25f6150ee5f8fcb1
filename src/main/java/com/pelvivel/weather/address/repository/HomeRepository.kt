/*
 * Wraps a network API in one suspend function per weather or air-quality query, each forwarding
 * its arguments unchanged and returning the API's ResponseBean as is. The API object is fetched
 * once per repository and shared by every call, and no call depends on any other, so they may be
 * made in any order or at once. Nothing is caught or mapped here, so any exception from a call
 * reaches the caller.
 */
package com.pelvivel.weather.address.repository

import com.pelvivel.weather.data.bean.AirQualityIndexBean
import com.pelvivel.weather.data.bean.AirQualityStationBean
import com.pelvivel.weather.data.bean.Days15Data
import com.pelvivel.weather.data.bean.FifteenAllBean
import com.pelvivel.weather.data.bean.HealthSuggestionBean
import com.pelvivel.weather.data.bean.Hours24Data
import com.pelvivel.weather.data.bean.LifeIndexBean
import com.pelvivel.weather.data.bean.RecentWeather
import com.pelvivel.weather.data.bean.ResponseBean
import com.pelvivel.weather.data.bean.SelectedWeaherBean
import com.pelvivel.weather.data.bean.WeatherAlertBean
import com.pelvivel.weather.livedata.BaseHelper
import com.pelvivel.weather.network.ApiProvider

class HomeRepository:BaseHelper() {
    /**
     * Resolved once, when the repository is constructed, rather than on every request.
     */
    private val myApi = ApiProvider.getApi()


    /**
     * The location methods pass cityId, lng and lat through in that order, so callers must give
     * longitude before latitude.
     */
    suspend fun getRecentWeather(cityId: Int,lng : Double,lat : Double) : ResponseBean<RecentWeather> =
        myApi.fetchRealtimeWeather(cityId,lng,lat)

    suspend fun getRecentHealthSuggestion(cityId: Int,lng : Double,lat : Double) : ResponseBean<List<HealthSuggestionBean>> =
        myApi.fetchHealthIndex(cityId,lng,lat)

    /**
     * Takes only city ids, with no coordinates, and returns one entry per item in the response's
     * list.
     */
    suspend fun getSelectedCityWeather(cities:List<Int>) : ResponseBean<List<SelectedWeaherBean>> =
        myApi.fetchSkyconCities(cities)

    suspend fun getRecentAirQualityIndex(cityId: Int,lng : Double,lat : Double) : ResponseBean<AirQualityIndexBean> =
        myApi.fetchAirQualityRealTime(cityId,lng,lat)

    suspend fun getMainLifeIndex(cityId: Int,lng : Double,lat : Double) : ResponseBean<List<LifeIndexBean>> =
        myApi.fetchLifeIndex(cityId,lng,lat)

    suspend fun get15DaysAll(cityId: Int,lng : Double,lat : Double) : ResponseBean<List<FifteenAllBean>> =
        myApi.fetchDays15All(cityId,lng,lat)

    /**
     * Returns a single Days15Data object rather than a list, unlike get15DaysAll.
     */
    suspend fun get15DaysWeather(cityId: Int,lng : Double,lat : Double) : ResponseBean<Days15Data> =
        myApi.fetchSkyconDays15(cityId,lng,lat)

    suspend fun get15DaysAirQualityIndex(cityId: Int,lng : Double,lat : Double) : ResponseBean<List<AirQualityIndexBean>> =
        myApi.fetchAirQualityDays15(cityId,lng,lat)

    suspend fun get24HoursWeather(cityId: Int,lng : Double,lat : Double) : ResponseBean<List<Hours24Data>> =
        myApi.fetchSkyconHours24(cityId,lng,lat)

    suspend fun get24hoursAirQualityIndex(cityId: Int,lng : Double,lat : Double) : ResponseBean<List<AirQualityIndexBean>> =
        myApi.fetchAirQualityHours24(cityId,lng,lat)

    suspend fun getAirQualityStationList(cityId: Int,lng : Double,lat : Double) : ResponseBean<List<AirQualityStationBean>> =
        myApi.fetchAqiMap(cityId,lng,lat)

    /**
     * The only method that promises an ArrayList instead of a List.
     */
    suspend fun getWeatherAlert(cityId: Int,lng : Double,lat : Double) : ResponseBean<ArrayList<WeatherAlertBean>> =
        myApi.fetchSkyconAlerts(cityId,lng,lat)

}
