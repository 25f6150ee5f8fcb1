/*
 * City-list entry with a name, a weather summary, temperature text and a default-city flag.
 */
package com.pelvivel.weather.data.bean

data class CityWeatherBean(
    //城市名称
    val cityName:String? = "西安市",
    //天气实况描述
    val weatherDes:String? = "大风",
    //温度范围
    val temp:String? = "11~19˚",
    //是否是默认城市
    var isDefaultCity:Boolean = false
) {
    /**
     * Every other field keeps its default.
     */
    constructor(isDefaultCity:Boolean) : this() {
        this.isDefaultCity = isDefaultCity
    }
}
