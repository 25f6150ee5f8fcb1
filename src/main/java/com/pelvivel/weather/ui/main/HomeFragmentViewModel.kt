/*
 * Fetches weather and air-quality data for one city and publishes each kind of result through its
 * own ViewStateLiveData, so the home screen can observe them separately. Every public method
 * passes a target live data and a block to BaseViewModel's launch. The block checks connectivity,
 * calls one HomeRepository method, turns any nonzero response code into a WeatherException, and
 * otherwise yields the response's result or an empty default. requestData starts five such fetches
 * in one call, while the air-quality methods are called one by one. The only shared state is the
 * lazily built repository and the live-data fields.
 */
package com.pelvivel.weather.ui.main

import androidx.core.app.isNetworkAvailable
import com.pelvivel.weather.address.repository.HomeRepository
import com.pelvivel.weather.airquality.AirQualityIndex
import com.pelvivel.weather.data.bean.AirQualityIndexBean
import com.pelvivel.weather.data.bean.AirQualityPollutionBean
import com.pelvivel.weather.data.bean.AirQualityStationBean
import com.pelvivel.weather.data.bean.Days15Data
import com.pelvivel.weather.data.bean.HealthSuggestionBean
import com.pelvivel.weather.data.bean.Hours24Data
import com.pelvivel.weather.data.bean.LifeIndexBean
import com.pelvivel.weather.data.bean.Pair
import com.pelvivel.weather.data.bean.RecentWeather
import com.pelvivel.weather.data.bean.WeatherAlertBean
import com.pelvivel.weather.livedata.BaseViewModel
import com.pelvivel.weather.livedata.ViewStateLiveData
import com.pelvivel.weather.livedata.WeatherException
import java.net.SocketTimeoutException

/**
 * Keeps no request state of its own: callers pass the city id and coordinates on every call, and
 * the same three values go unchanged to the repository.
 */
class HomeFragmentViewModel : BaseViewModel() {

    /**
     * Filled by requestData with the current-weather result. A code-0 response with no result
     * yields an empty RecentWeather, not null.
     */
    val recentWeather by lazy { ViewStateLiveData<RecentWeather>() }
    /**
     * Like every field here it is created lazily, so an observer that subscribes before any
     * request and a request that runs later share the same instance.
     */
    val days15Data by lazy { ViewStateLiveData<Days15Data>() }
    /**
     * Filled by requestData with hourly entries. An empty list means the server answered with code
     * 0 but sent no result.
     */
    val hours24Data by lazy { ViewStateLiveData<List<Hours24Data>>() }
    // 空气质量
    val airQualityPollution by lazy { ViewStateLiveData<Pair<AirQualityIndexBean, List<AirQualityPollutionBean>>>() }
    // 健康建议
    val healthSuggestions by lazy { ViewStateLiveData<List<HealthSuggestionBean>>() }
    // 24小时 空气质量
    val hours24AirQualityIndex by lazy { ViewStateLiveData<List<AirQualityIndexBean>>() }
    // 15日 空气质量
    val days15AirQualityIndex by lazy { ViewStateLiveData<List<AirQualityIndexBean>>() }
    // 空气质量监测 站数据
    val airQualityStations by lazy { ViewStateLiveData<List<AirQualityStationBean>>() }
    // 天气生活 指数
    val lifeIndexes by lazy { ViewStateLiveData<List<LifeIndexBean>>() }
    //天气警报
    val weatherAlerts by lazy { ViewStateLiveData<ArrayList<WeatherAlertBean>>() }


    /**
     * Built on first use by any fetch and then shared by all of them for the life of the view
     * model.
     */
    private val repository: HomeRepository by lazy {
        HomeRepository()
    }

    /**
     * 15日 空气质量
     */
    fun get15DaysAirQualityIndex(cityId: Int, longitude: Double, latitude: Double) {
        // The block's last expression, the result list, is the value launch gets for
        // days15AirQualityIndex. A thrown WeatherException is the failure path instead.
        launch(days15AirQualityIndex) {
            // Checked outside the try, so this -6 failure goes straight to launch and is not
            // rewrapped by the catch clauses below.
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }
            try {
                val bean = repository.get15DaysAirQualityIndex(cityId, longitude, latitude)
                // Code 0 is the only success. Code 1002 always gets a fixed account message,
                // whatever the server sent. Any other code keeps the server's message, or a
                // generic parse-error text when that message is null.
                if (bean.code != 0) {
                    if (bean.code == 1002) {
                        throw WeatherException(1002, "您的账号在其它地方登陆，请保管好账号密码！")
                    } else {
                        throw WeatherException(bean.code, bean.message ?: "数据解析异常,请联系技术人员解决!")
                    }
                } else {
                    // A success with a null result becomes an empty list, so observers see an
                    // empty success rather than an error.
                    bean.result ?: ArrayList(0)
                }
            } catch (exception: WeatherException) {
                // This clause must come first. Without it, the WeatherException thrown above would
                // fall into the generic Exception clause and lose its code; for example, a server
                // code 1002 would become -6.
                throw WeatherException(exception.code, exception.message)
            } catch (socketTimeoutException: SocketTimeoutException) {
                // Placed before the Exception clause because a timeout is also an Exception. If
                // the two were swapped, timeouts would get the generic connection message instead
                // of the retry hint.
                socketTimeoutException.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (exception: Exception) {
                // Any other failure, such as a parse or I/O error, is logged and collapsed into
                // code -6 with a generic message.
                exception.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
        }
    }

    /**
     * 24小时 空气质量
     */
    fun get24HoursAirQualityIndex(cityId: Int, longitude: Double, latitude: Double) {
        // Same check, request and mapping flow as the 15-day method, but aimed at
        // hours24AirQualityIndex and calling get24hoursAirQualityIndex. Only the repository call
        // and the target live data differ.
        launch(hours24AirQualityIndex) {
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }
            try {
                val bean = repository.get24hoursAirQualityIndex(cityId, longitude, latitude)
                if (bean.code != 0) {
                    if (bean.code == 1002) {
                        throw WeatherException(1002, "您的账号在其它地方登陆，请保管好账号密码！")
                    } else {
                        throw WeatherException(bean.code, bean.message ?: "数据解析异常,请联系技术人员解决!")
                    }
                } else {
                    bean.result ?: ArrayList(0)
                }
            } catch (exception: WeatherException) {
                throw WeatherException(exception.code, exception.message)
            } catch (socketTimeoutException: SocketTimeoutException) {
                socketTimeoutException.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (exception: Exception) {
                exception.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
        }
    }

    /**
     * 获取空气质量监测 站数据
     */
    fun getAirQualityStationList(cityId: Int, longitude: Double, latitude: Double) {
        // Same flow, with monitoring-station entries as the result. A successful response without
        // entries gives an empty list.
        launch(airQualityStations) {
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }
            try {
                val bean = repository.getAirQualityStationList(cityId, longitude, latitude)
                if (bean.code != 0) {
                    if (bean.code == 1002) {
                        throw WeatherException(1002, "您的账号在其它地方登陆，请保管好账号密码！")
                    } else {
                        throw WeatherException(bean.code, bean.message ?: "数据解析异常,请联系技术人员解决!")
                    }
                } else {
                    bean.result ?: ArrayList(0)
                }
            } catch (exception: WeatherException) {
                throw WeatherException(exception.code, exception.message)
            } catch (socketTimeoutException: SocketTimeoutException) {
                socketTimeoutException.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (exception: Exception) {
                exception.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
        }
    }


    /**
     * 健康建议
     */
    fun getRecentAirHealthSuggestion(cityId: Int, longitude: Double, latitude: Double) {
        // Same flow for health suggestions. The repository method is getRecentHealthSuggestion,
        // without "Air" in its name.
        launch(healthSuggestions) {
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }
            try {
                val bean = repository.getRecentHealthSuggestion(cityId, longitude, latitude)
                if (bean.code != 0) {
                    if (bean.code == 1002) {
                        throw WeatherException(1002, "您的账号在其它地方登陆，请保管好账号密码！")
                    } else {
                        throw WeatherException(bean.code, bean.message ?: "数据解析异常,请联系技术人员解决!")
                    }
                } else {
                    bean.result ?: ArrayList(0)
                }
            } catch (exception: WeatherException) {
                throw WeatherException(exception.code, exception.message)
            } catch (socketTimeoutException: SocketTimeoutException) {
                socketTimeoutException.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (exception: Exception) {
                exception.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
        }
    }

    /**
     * 实时空气质量指数
     */
    fun getRecentAirQualityIndex(cityId: Int, longitude: Double, latitude: Double) {
        // Unlike the other methods, this block does not return the response as it stands. It
        // expands one index bean into a pair of that bean and six pollutant rows for
        // airQualityPollution.
        launch(airQualityPollution) {
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }
            // Declared outside the try so it can be used after it. It is definitely assigned once
            // the try finishes, because every other path inside the try throws.
            var recentAirQualityIndex: AirQualityIndexBean
            try {
                val bean = repository.getRecentAirQualityIndex(cityId, longitude, latitude)
                if (bean.code != 0) {
                    if (bean.code == 1002) {
                        throw WeatherException(1002, "您的账号在其它地方登陆，请保管好账号密码！")
                    } else {
                        throw WeatherException(bean.code, bean.message ?: "数据解析异常,请联系技术人员解决!")
                    }
                } else {
                    // A null result becomes a default AirQualityIndexBean, so the six rows below
                    // are still built, from that bean's default field values.
                    recentAirQualityIndex = bean.result ?: AirQualityIndexBean()
                }
            } catch (exception: WeatherException) {
                throw WeatherException(exception.code, exception.message)
            } catch (socketTimeoutException: SocketTimeoutException) {
                socketTimeoutException.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (exception: Exception) {
                exception.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
            // Rows are added in a fixed order: fine particles, coarse particles, sulfur dioxide,
            // nitrogen dioxide, carbon monoxide, ozone. Each row pairs that label with the raw
            // reading and a color that AirQualityIndex picks for that pollutant's value.
            val list = ArrayList<AirQualityPollutionBean>()
            list.add(
                AirQualityPollutionBean(
                    "细颗粒物",
                    recentAirQualityIndex.pm25,
                    AirQualityIndex.INSTANCE.pm25Color(recentAirQualityIndex.pm25)
                )
            )


            // Coarse-particle row. It uses pm10Color, not the pm25 scale, because each pollutant
            // has its own color function.
            list.add(
                AirQualityPollutionBean(
                    "粗颗粒物",
                    recentAirQualityIndex.pm10,
                    AirQualityIndex.INSTANCE.pm10Color(recentAirQualityIndex.pm10)
                )
            )


            list.add(
                AirQualityPollutionBean(
                    "二氧化硫",
                    recentAirQualityIndex.so2,
                    pollutionColor = AirQualityIndex.INSTANCE.so2Color(recentAirQualityIndex.so2)
                )
            )


            list.add(
                AirQualityPollutionBean(
                    "二氧化氮",
                    recentAirQualityIndex.no2,
                    pollutionColor = AirQualityIndex.INSTANCE.no2Color(recentAirQualityIndex.no2)
                )
            )


            // Carbon-monoxide row, colored by coColor from the same co reading.
            list.add(
                AirQualityPollutionBean(
                    "一氧化碳",
                    recentAirQualityIndex.co,
                    AirQualityIndex.INSTANCE.coColor(recentAirQualityIndex.co)
                )
            )


            // The ozone reading is stored as o3, and its color function is named ozoneColor.
            list.add(
                AirQualityPollutionBean(
                    "臭氧",
                    recentAirQualityIndex.o3,
                    AirQualityIndex.INSTANCE.ozoneColor(recentAirQualityIndex.o3)
                )
            )

            // This Pair is the project's own data.bean type, not kotlin.Pair. It is the value
            // launch gets on success.
            Pair(recentAirQualityIndex, list)
        }
    }

    /**
     * @param cityId 城市id
     * @param longitude 经度
     * @param latitude 纬度
     */
    fun requestData(cityId: Int, longitude: Double, latitude: Double) {
        // First of five independent fetches. Each repeats its own connectivity check and error
        // mapping and throws only within the launch that holds its own live data.
        launch(recentWeather) {
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }

            try {
                val bean = repository.getRecentWeather(cityId, longitude, latitude)
                if (bean.code != 0) {
                    if (bean.code == 1002) {
                        throw WeatherException(1002, "您的账号在其它地方登陆，请保管好账号密码！")
                    } else {
                        throw WeatherException(bean.code, bean.message ?: "数据解析异常,请联系技术人员解决!")
                    }
                } else {
                    // A successful response with no result becomes an empty RecentWeather.
                    bean.result ?: RecentWeather()
                }
            } catch (exception: WeatherException) {
                throw WeatherException(exception.code, exception.message)
            } catch (socketTimeoutException: SocketTimeoutException) {
                socketTimeoutException.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (exception: Exception) {
                exception.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
        }

        // Fifteen-day forecast. A null result on success becomes a default Days15Data.
        launch(days15Data) {
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }
            try {
                val bean = repository.get15DaysWeather(cityId, longitude, latitude)
                if (bean.code != 0) {
                    if (bean.code == 1002) {
                        throw WeatherException(1002, "您的账号在其它地方登陆，请保管好账号密码！")
                    } else {
                        throw WeatherException(bean.code, bean.message ?: "数据解析异常,请联系技术人员解决!")
                    }
                } else {
                    bean.result ?: Days15Data()
                }
            } catch (exception: WeatherException) {
                throw WeatherException(exception.code, exception.message)
            } catch (socketTimeoutException: SocketTimeoutException) {
                socketTimeoutException.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (exception: Exception) {
                exception.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
        }

        // Hourly forecast, from get24HoursWeather (capital H). The air-quality call above uses
        // get24hoursAirQualityIndex.
        launch(hours24Data) {
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }
            try {
                val bean = repository.get24HoursWeather(cityId, longitude, latitude)
                if (bean.code != 0) {
                    if (bean.code == 1002) {
                        throw WeatherException(1002, "您的账号在其它地方登陆，请保管好账号密码！")
                    } else {
                        throw WeatherException(bean.code, bean.message ?: "数据解析异常,请联系技术人员解决!")
                    }
                } else {
                    // The empty ArrayList(0) fallback fits the List<Hours24Data> type of
                    // hours24Data.
                    bean.result ?: ArrayList(0)
                }
            } catch (exception: WeatherException) {
                throw WeatherException(exception.code, exception.message)
            } catch (socketTimeoutException: SocketTimeoutException) {
                socketTimeoutException.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (exception: Exception) {
                exception.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
        }

        // Life indexes come from getMainLifeIndex. A success without a result gives an empty list.
        launch(lifeIndexes) {
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }
            try {
                val bean = repository.getMainLifeIndex(cityId, longitude, latitude)
                if (bean.code != 0) {
                    if (bean.code == 1002) {
                        throw WeatherException(1002, "您的账号在其它地方登陆，请保管好账号密码！")
                    } else {
                        throw WeatherException(bean.code, bean.message ?: "数据解析异常,请联系技术人员解决!")
                    }
                } else {
                    bean.result ?: ArrayList(0)
                }
            } catch (exception: WeatherException) {
                throw WeatherException(exception.code, exception.message)
            } catch (socketTimeoutException: SocketTimeoutException) {
                socketTimeoutException.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (exception: Exception) {
                exception.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
        }

        // Weather alerts. This live data is typed as ArrayList, not List, so the block's value
        // must be an ArrayList. The ArrayList(0) fallback meets that.
        launch(weatherAlerts) {
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }
            try {
                val bean = repository.getWeatherAlert(cityId, longitude, latitude)
                if (bean.code != 0) {
                    if (bean.code == 1002) {
                        throw WeatherException(1002, "您的账号在其它地方登陆，请保管好账号密码！")
                    } else {
                        throw WeatherException(bean.code, bean.message ?: "数据解析异常,请联系技术人员解决!")
                    }
                } else {
                    bean.result ?: ArrayList(0)
                }
            } catch (exception: WeatherException) {
                // Rethrown with the same code and message, so a 1002 or other server code still
                // reaches weatherAlerts unchanged.
                throw WeatherException(exception.code, exception.message)
            } catch (socketTimeoutException: SocketTimeoutException) {
                socketTimeoutException.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (exception: Exception) {
                exception.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
        }
    }
}
