/*
 * Supplies the AMap marker info window, built fresh on each call from the map_info_window layout,
 * showing the station name of the air-quality station attached to the tapped marker.
 */
package com.pelvivel.weather.adapter

import android.view.LayoutInflater
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.pelvivel.weather.WeatherApp
import com.pelvivel.weather.data.bean.AirQualityStationBean
import com.pelvivel.weather.databinding.MapInfoWindowBinding

class MarkerInfoWindowAdapter : AMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker?): View {
        val binding = MapInfoWindowBinding.inflate(LayoutInflater.from(WeatherApp.instance))
        // Every marker shown with this adapter must carry an AirQualityStationBean as its object;
        // a null or differently typed object makes this cast throw.
        val bean = marker?.`object` as AirQualityStationBean
        binding.stationName.text = bean.stationName
        return binding.root
    }

    /**
     * Returns null, so no separate contents view is supplied.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
