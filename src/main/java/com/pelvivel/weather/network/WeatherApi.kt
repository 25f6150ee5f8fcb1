/*
 * Retrofit service for the weather backend: each suspend method issues one GET and returns its
 * payload wrapped in ResponseBean. Most location-based calls send the same three query parameters,
 * adCode plus lng and lat, so a caller holding one location can use it to drive every per-location
 * request. City lookups take a parent id instead, the two hot lists take no parameters, and the
 * multi-city call takes a list of codes. Retrofit runs each call itself, so callers just suspend
 * until the body is parsed.
 */
package com.pelvivel.weather.network

import com.pelvivel.weather.data.bean.AddressBean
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

import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {

    /**
     * Because this is a suspend method returning the body type, Retrofit throws HttpException on a
     * non-2xx reply instead of returning a ResponseBean.
     */
    @GET("api/v1/zytq/index/skycon/realtime")
    suspend fun fetchRealtimeWeather(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<RecentWeather>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL; the other paths are resolved relative to the base URL.
     */
    @GET("/api/v1/zytq/airQuality/days15")
    suspend fun fetchAirQualityDays15(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<List<AirQualityIndexBean>>

    @GET("api/v1/zytq/index/lifeIndex")
    suspend fun fetchLifeIndex(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<List<LifeIndexBean>>

    @GET("api/v1/zytq/days15/all")
    suspend fun fetchDays15All(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<List<FifteenAllBean>>

    /**
     * Retrofit repeats a list query once per element, so codes 101 and 102 are sent as
     * adCodeList=101&adCodeList=102.
     */
    @GET("api/v1/zytq/index/skycon/cities")
    suspend fun fetchSkyconCities(@Query("adCodeList") adCodeList: List<Int>): ResponseBean<List<SelectedWeaherBean>>

    @GET("api/v1/zytq/airQuality/healthIndex")
    suspend fun fetchHealthIndex(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<List<HealthSuggestionBean>>

    @GET("api/v1/zytq/index/skycon/days15")
    suspend fun fetchSkyconDays15(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<Days15Data>

    @GET("api/v1/zytq/position/hotScenicSpot")
    suspend fun fetchHotScenicSpots(): ResponseBean<List<AddressBean>>

    @GET("api/v1/zytq/position/city")
    suspend fun fetchCities(@Query("parentId") parentId: String): ResponseBean<List<AddressBean>>

    @GET("api/v1/zytq/airQuality/aqiMap")
    suspend fun fetchAqiMap(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<List<AirQualityStationBean>>

    @GET("api/v1/zytq/index/skycon/alert")
    suspend fun fetchSkyconAlerts(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<ArrayList<WeatherAlertBean>>

    @GET("api/v1/zytq/airQuality/realTime")
    suspend fun fetchAirQualityRealTime(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<AirQualityIndexBean>

    @GET("api/v1/zytq/position/hotCity")
    suspend fun fetchHotCities(): ResponseBean<List<AddressBean>>

    @GET("api/v1/zytq/airQuality/hours24")
    suspend fun fetchAirQualityHours24(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<List<AirQualityIndexBean>>

    @GET("api/v1/zytq/index/skycon/hours24")
    suspend fun fetchSkyconHours24(@Query("adCode") adCode: Int, @Query("lng") lng: Double, @Query("lat") lat: Double): ResponseBean<List<Hours24Data>>

}
