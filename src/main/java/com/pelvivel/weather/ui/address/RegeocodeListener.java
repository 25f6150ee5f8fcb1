/*
 * Completes the pick of a search result that had no district code. A successful reverse geocode
 * supplies the adCode, which is saved with the result's own name and coordinates; then
 * AddressUpdateBean is posted and the activity is closed. Any other rCode, a null result or a
 * missing address does nothing and leaves the activity open.
 */
package com.pelvivel.weather.ui.address;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.data.bean.AddressUpdateBean;
import com.pelvivel.weather.data.bean.SearchAddressBean;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class RegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    final AddressSettingActivity activity;
    final SearchAddressBean bean;

    RegeocodeListener(AddressSettingActivity activity, SearchAddressBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override // com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override // com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        RegeocodeAddress regeocode;
        // 1000 is the AMap success code
        if (rCode == 1000) {
            if (result != null && (regeocode = result.getRegeocodeAddress()) != null) {
                Intrinsics.stringPlus("search adCode success ,adCode is ", regeocode.getAdCode());
                String adCode = regeocode.getAdCode();
                // Only the adCode comes from the geocode; the name and coordinates are those of
                // the tapped row.
                AppSettings.addAddress(new AddressNativeBean(bean.getAddressName(), adCode, bean.getLon(), bean.getLat()));
                Intrinsics.stringPlus("address list is ", AppSettings.INSTANCE.getAddressList());
                // Posted after saving so that subscribers reading AppSettings find the new
                // address.
                EventBus.getDefault().post(new AddressUpdateBean());
                activity.finish();
                return;
            }
            return;
        }
    }
}
