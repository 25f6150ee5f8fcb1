/*
 * Loads address picker data into two ViewStateLiveData streams: child regions of a given code, and
 * a combined list of hot cities and hot scenic spots. Each block passed to launch either returns
 * the list or throws WeatherException. Server code 1002 and other nonzero codes keep their own
 * code, while being offline, timeouts and any other exception all become code -6 with different
 * messages. The fragment observes the streams through the two getters and starts loads with
 * getCity and getHotAddressData.
 */
package com.pelvivel.weather.ui.address

import androidx.core.app.getAppString
import androidx.core.app.isNetworkAvailable
import com.pelvivel.weather.address.repository.AddressSettingRepository
import com.pelvivel.weather.data.bean.AddressBean
import com.pelvivel.weather.livedata.BaseViewModel
import com.pelvivel.weather.livedata.ViewStateLiveData
import com.pelvivel.weather.livedata.WeatherException
import com.zhuoyue.weather.zytq.app.R
import java.net.SocketTimeoutException

class AddressSettingViewModel : BaseViewModel() {

    private val repository by lazy { AddressSettingRepository() }

    private val hotAddressData by lazy { ViewStateLiveData<List<AddressBean>>() }

    private val cityAddressData by lazy { ViewStateLiveData<List<AddressBean>>() }

    /**
     * pid is the parent region code; bean, when not null, is inserted at the top of the result as
     * the selected parent.
     */
    fun getCity(pid: String, bean: AddressBean?) {
        launch(cityAddressData) {
            // Fails with code -6 before any request when isNetworkAvailable() is false.
            if (!isNetworkAvailable()) {
                throw WeatherException(-6, "网络连接失败,请打开网络连接!")
            }
            val list = try {
                val data = repository.getCity(pid)
                when (data.code) {
                    0 -> {
                        // A null result is treated as an empty list, so success never yields null.
                        val list = data.result ?: ArrayList<AddressBean>()
                        // Copied into an ArrayList so that add(0, …) below can insert the parent
                        // row.
                        ArrayList(list)
                    }
                    else -> {
                        if (data.code == 1002) {
                            throw WeatherException(
                                1002, "您的账号在其它地方登陆，请保管好账号密码！"
                            )
                        }
                        throw WeatherException(
                            data.code, data.message ?: "数据解析异常,请联系技术人员解决!"
                        )
                    }
                }
            } catch (e: WeatherException) {
                throw WeatherException(e.code, e.message)
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (e: Exception) {
                e.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
            // The bean object itself is changed, not a copy. For example, tapping a city whose
            // rows were saved earlier with copy() gives [that city (selected, requestNext false),
            // district 1, district 2, …].
            bean?.run {
                isSelect = true
                requestNext = false
                list.add(0, this)
            }
            list
        }
    }

    /**
     * Result order: hot-city header, hot cities, hot-attractions header, scenic spots. Header rows
     * are AddressBean(1, icon, label).
     */
    fun getHotAddressData() {
        launch(hotAddressData) {
            val addressList = ArrayList<AddressBean>()
            try {
                if (isNetworkAvailable()) {
                    val hotCityResponse = repository.getHotCity()
                    when (hotCityResponse.code) {
                        0 -> {
                            val hotCityList =
                                hotCityResponse.result ?: ArrayList<AddressBean>()

                            addressList.add(
                                AddressBean(
                                    1,
                                    R.drawable.icon_hot_city,
                                    getAppString(R.string.hot_city_label),
                                )
                            )
                            addressList.addAll(hotCityList)
                        }
                        else -> {
                            if (hotCityResponse.code == 1002) {
                                throw WeatherException(
                                    1002, "您的账号在其它地方登陆，请保管好账号密码！"
                                )
                            }
                            throw WeatherException(
                                hotCityResponse.code, hotCityResponse.message ?: "数据解析异常,请联系技术人员解决!"
                            )
                        }
                    }
                    // Connectivity is checked again before the second request. If it fails here,
                    // the whole load fails and the hot cities already gathered are dropped.
                    if (isNetworkAvailable()) {
                        val scenicSpotResponse = repository.getHotScenicSpot()
                        when (scenicSpotResponse.code) {
                            0 -> {
                                val scenicSpotList = scenicSpotResponse.result
                                    ?: ArrayList<AddressBean>()
                                addressList.add(
                                    AddressBean(
                                        1,
                                        R.drawable.icon_hot_attractions,
                                        getAppString(R.string.hot_attractions_label)
                                    )
                                )
                                addressList.addAll(scenicSpotList)
                            }
                            else -> {
                                if (scenicSpotResponse.code == 1002) {
                                    throw WeatherException(
                                        1002,
                                        "您的账号在其它地方登陆，请保管好账号密码！"
                                    )
                                }
                                throw WeatherException(
                                    scenicSpotResponse.code, scenicSpotResponse.message ?: "数据解析异常,请联系技术人员解决!"
                                )
                            }
                        }
                    } else {
                        throw WeatherException(-6, "网络连接失败,请打开网络连接!")
                    }

                } else {
                    throw WeatherException(-6, "网络连接失败,请打开网络连接!")
                }
            } catch (e: WeatherException) {
                // Keeps the code of errors raised inside the try, including the -6 offline cases
                // above, instead of letting the generic branch replace them.
                throw WeatherException(e.code, e.message)
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                throw WeatherException(-6, "网络连接超时,请稍后重试...")
            } catch (e: Exception) {
                e.printStackTrace()
                throw WeatherException(-6, "网络连接异常！")
            }
            addressList
        }
    }

    /**
     * Observed by the UI; emits the results and errors of getCity.
     */
    fun getCityAddressLiveData(): ViewStateLiveData<List<AddressBean>> {
        return cityAddressData
    }


    /**
     * Observed by the UI; emits the results and errors of getHotAddressData.
     */
    fun getHotAddressLiveData(): ViewStateLiveData<List<AddressBean>> {
        return hotAddressData
    }

}
