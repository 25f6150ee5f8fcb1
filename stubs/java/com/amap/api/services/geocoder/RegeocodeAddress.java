/*
 * Stand-in for the AMap search SDK's RegeocodeAddress
 * (com.amap.api.services.geocoder.RegeocodeAddress): the district the stand-in GeocodeSearch found
 * for a point in the stand-in API server's place data. Only the member the app calls is here.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String adCode;

    RegeocodeAddress(String adCode) {
        this.adCode = adCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
