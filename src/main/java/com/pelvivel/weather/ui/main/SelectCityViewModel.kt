/*
 * Loads weather for a list of selected city adcodes and passes the block to BaseViewModel's launch
 * together with cityLiveData. Code 0 yields the list, or an empty list when it is null; every
 * other code, a missing network or any exception becomes a WeatherException.
 */
package com.pelvivel.weather.ui.main

import androidx.core.app.isNetworkAvailable
import com.pelvivel.weather.address.repository.HomeRepository
import com.pelvivel.weather.livedata.BaseViewModel
import com.pelvivel.weather.livedata.ViewStateLiveData
import com.pelvivel.weather.livedata.WeatherException
import com.pelvivel.weather.data.bean.SelectedWeaherBean
import java.net.SocketTimeoutException

class SelectCityViewModel : BaseViewModel() {

  private val repository by lazy { HomeRepository() }

  val cityLiveData by lazy {
    ViewStateLiveData<List<SelectedWeaherBean>>()
  }

  fun requestData(adcodes: List<Int>) {
    launch(cityLiveData) {
      if (!isNetworkAvailable()) { //判断网络
        throw WeatherException(-6, "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25,\u8bf7\u6253\u5f00\u7f51\u7edc\u8fde\u63a5!")
      }
      try {
        // The try expression is the block's last value, so the city list is what launch receives.
        repository.getSelectedCityWeather(adcodes).let {
          when (it.code) {
            0 -> it.result ?: emptyList()
            1002 -> {
              throw WeatherException(1002, "\u60a8\u7684\u8d26\u53f7\u5728\u5176\u5b83\u5730\u65b9\u767b\u9646\uff0c\u8bf7\u4fdd\u7ba1\u597d\u8d26\u53f7\u5bc6\u7801\uff01")
            }
            else -> {
              throw WeatherException(it.code, it.message ?: "\u6570\u636e\u89e3\u6790\u5f02\u5e38,\u8bf7\u8054\u7cfb\u6280\u672f\u4eba\u5458\u89e3\u51b3!")
            }
          }
        }
      } catch (e: WeatherException) {
        // Rethrown with its own code so the generic Exception catch below does not replace it with
        // -6.
        throw WeatherException(e.code, e.msg)
      } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        throw WeatherException(-6, "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6,\u8bf7\u7a0d\u540e\u91cd\u8bd5...")
      } catch (e: Exception) {
        e.printStackTrace()
        throw WeatherException(-6, "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\uff01")
      }
    }
  }
}
