/*
 * Stand-in for the AMap search SDK's PoiItem (com.amap.api.services.core.PoiItem): one place found
 * by the stand-in PoiSearch in the stand-in API server's place data, since the maker's search
 * server can't be had. Only the members the app calls are here, plus the constructor PoiSearch uses.
 */
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String typeCode;
    private final String adCode;
    private final String cityName;
    private final LatLonPoint point;

    public PoiItem(String title, String typeCode, String adCode, String cityName, LatLonPoint point) {
        this.title = title;
        this.typeCode = typeCode;
        this.adCode = adCode;
        this.cityName = cityName;
        this.point = point;
    }

    /** "11xxxx" for scenic spots, "19xxxx" for administrative places. */
    public String getTypeCode() {
        return typeCode;
    }

    /** The code of the district the place is in (its own code for a district, city or province). */
    public String getAdCode() {
        return adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    /** The place's name. */
    @Override
    public String toString() {
        return title;
    }
}
