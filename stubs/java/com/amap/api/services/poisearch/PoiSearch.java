/*
 * Stand-in for the AMap search SDK's PoiSearch (com.amap.api.services.poisearch.PoiSearch). The
 * real one asks the maker's search server, which can't be had; this one searches the stand-in API
 * server's place data by keyword (apiserver.Places.search) and hands the asked-for page to the
 * listener on the main looper, with result code 1000 for success as the server's callbacks do.
 * Only the members the app calls are here.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import apiserver.Place;
import apiserver.Places;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private int pageSize = 20;
        private int pageNum = 1;

        /** category: a type code prefix to keep, or "" for every place. */
        public Query(String keyword, String category) {
            this.keyword = keyword;
            this.category = category == null ? "" : category;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private static final int SUCCESS = 1000;
    private static final String SCENIC_TYPE_CODE = "110000";
    private static final String ADMINISTRATIVE_TYPE_CODE = "190000";

    private final Query query;
    private final Handler mainHandler;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches, then delivers the page to the listener on the main looper. */
    public void searchPOIAsyn() {
        Places places = Places.load();
        List<PoiItem> matches = new ArrayList<>();
        for (Place place : places.search(query.keyword)) {
            PoiItem item = toPoiItem(places, place);
            if (item.getTypeCode().startsWith(query.category)) {
                matches.add(item);
            }
        }
        int from = Math.max(0, query.pageNum - 1) * Math.max(0, query.pageSize);
        int to = Math.min(matches.size(), from + Math.max(0, query.pageSize));
        PoiResult result = new PoiResult(new ArrayList<>(from < to ? matches.subList(from, to) : new ArrayList<>()));
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, SUCCESS);
            }
        });
    }

    private static PoiItem toPoiItem(Places places, Place place) {
        boolean scenic = "scenic".equals(place.type);
        // A scenic spot's adCode is the district it stands in; the city is the nearest enclosing
        // city, or the province where there is none.
        Place city = scenic ? places.find(place.adCode) : place;
        while (city != null && !"city".equals(city.type) && !"province".equals(city.type)) {
            city = places.find(city.parent);
        }
        return new PoiItem(place.name,
                scenic ? SCENIC_TYPE_CODE : ADMINISTRATIVE_TYPE_CODE,
                String.valueOf(place.adCode),
                city == null ? "" : city.name,
                new LatLonPoint(place.lat, place.lng));
    }
}
