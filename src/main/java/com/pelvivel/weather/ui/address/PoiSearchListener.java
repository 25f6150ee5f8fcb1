/*
 * Turns a POI search response into search-list rows and hands them, with the search keyword, to
 * the activity's search adapter. A null result or a null POI list changes nothing, so the list
 * stays as afterTextChanged left it.
 */
package com.pelvivel.weather.ui.address;

import android.text.Editable;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pelvivel.weather.data.bean.SearchAddressBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PoiSearchListener implements PoiSearch.OnPoiSearchListener {
    final AddressSettingActivity activity;
    final Editable text;

    PoiSearchListener(AddressSettingActivity activity, Editable text) {
        this.activity = activity;
        this.text = text;
    }

    @Override // com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override // com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
    public void onPoiSearched(PoiResult result, int rCode) {
        if (result != null) {
            List<PoiItem> pois = result.getPois();
            if (pois != null) {
                // collectionSizeOrDefault returns the list's size for a collection, so ten POIs
                // give a capacity of 10.
                ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(pois, 10));
                for (PoiItem item : pois) {
                    String typeCode = item.getTypeCode();
                    // Type codes starting with "11" mark scenic spots
                    SearchAddressBean row = new SearchAddressBean(StringsKt.startsWith(typeCode, "11", false) ? 1 : 0, item.toString(), item.getCityName(), "景区", item.getAdCode(), item.getLatLonPoint().getLongitude(), item.getLatLonPoint().getLatitude());
                    row.toString();
                    rows.add(row);
                }
                // The keyword is set before replaceItems so it is already in place when the rows
                // are redrawn.
                AddressSettingActivity.getSearchAdapterOf(activity).setKeyword(text.toString());
                AddressSettingActivity.getSearchAdapterOf(activity).replaceItems(rows);
            }
        }
    }
}
