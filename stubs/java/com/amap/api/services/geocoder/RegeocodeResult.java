/*
 * Stand-in for the AMap search SDK's RegeocodeResult (com.amap.api.services.geocoder.RegeocodeResult):
 * what the stand-in GeocodeSearch hands its listener for a reverse lookup. Only the member the app
 * calls is here.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
