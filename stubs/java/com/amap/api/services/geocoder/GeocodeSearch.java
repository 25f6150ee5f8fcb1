/*
 * Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder.GeocodeSearch).
 * The real one asks the maker's search server, which can't be had; this one answers a reverse
 * lookup with the nearest district in the stand-in API server's place data
 * (apiserver.Places.nearest) and hands the result to the listener on the main looper: code 1000
 * for success as the server's callbacks do, 1001 and a null result when no place is found. Only
 * the members the app calls are here.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import apiserver.Place;
import apiserver.Places;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final int SUCCESS = 1000;
    private static final int NOT_FOUND = 1001;

    private final Handler mainHandler;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Finds the district of the query's point, then delivers it on the main looper. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        Place district = Places.load().nearest(query.point.getLongitude(), query.point.getLatitude());
        RegeocodeResult result = district == null
                ? null : new RegeocodeResult(new RegeocodeAddress(String.valueOf(district.adCode)));
        int code = result == null ? NOT_FOUND : SUCCESS;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }
}
