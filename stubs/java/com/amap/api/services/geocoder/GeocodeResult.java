/*
 * Stand-in for the AMap search SDK's GeocodeResult (com.amap.api.services.geocoder.GeocodeResult):
 * named only by OnGeocodeSearchListener.onGeocodeSearched, which the app leaves empty. The stand-in
 * GeocodeSearch does no forward lookups, so it never makes one.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
