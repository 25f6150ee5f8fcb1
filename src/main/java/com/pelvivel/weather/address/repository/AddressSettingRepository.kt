/*
 * Thin repository whose three suspend calls each forward straight to the API returned by
 * ApiProvider.getApi() and hand back its address list wrapped in ResponseBean, with no caching or
 * changes, so callers must run them from a coroutine.
 */
package com.pelvivel.weather.address.repository

import com.pelvivel.weather.livedata.BaseHelper
import com.pelvivel.weather.data.bean.AddressBean
import com.pelvivel.weather.data.bean.ResponseBean
import com.pelvivel.weather.network.ApiProvider

class AddressSettingRepository : BaseHelper() {
    suspend fun getCity(parentId: String): ResponseBean<List<AddressBean>> {
        return ApiProvider.getApi().fetchCities(parentId)
    }

    suspend fun getHotCity(): ResponseBean<List<AddressBean>> {
        return ApiProvider.getApi().fetchHotCities()
    }

    suspend fun getHotScenicSpot(): ResponseBean<List<AddressBean>> {
        return ApiProvider.getApi().fetchHotScenicSpots()
    }
}
