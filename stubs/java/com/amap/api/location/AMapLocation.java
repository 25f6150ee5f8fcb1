/*
 * Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location.AMapLocation): an
 * Android Location from LocationManager, plus the district found for it in the stand-in server's
 * place data, or an error code and text when there is no fix. Made by the stand-in
 * AMapLocationClient; only the members the app calls are here.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String adCode = "";
    String poiName = "";

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** 0 for a fix, otherwise one of the AMapLocationClient.ERROR_* codes. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** The district's six-digit code, "" when the address was not asked for. */
    public String getAdCode() {
        return adCode;
    }

    /** The name of the place the fix is in, "" when the address was not asked for. */
    public String getPoiName() {
        return poiName;
    }
}
