/*
 * Handles a tap on a search result. A result that already carries a district code is saved and
 * announced on EventBus, and the activity is finished at once. Otherwise a reverse-geocode query
 * on the result's coordinates is started, and RegeocodeListener finishes the job when the answer
 * arrives.
 */
package com.pelvivel.weather.ui.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.base.ItemClickListener;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.data.bean.AddressUpdateBean;
import com.pelvivel.weather.data.bean.SearchAddressBean;
import com.pelvivel.weather.adapter.SearchAddressDelegate;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class SearchResultClickListener implements ItemClickListener {
    public final SearchAddressDelegate searchAdapter;
    public final AddressSettingActivity activity;

    public SearchResultClickListener(SearchAddressDelegate searchAdapter, AddressSettingActivity activity) {
        this.searchAdapter = searchAdapter;
        this.activity = activity;
    }

    @Override // com.pelvivel.weather.base.ItemClickListener
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        try {
            SearchAddressBean bean = searchAdapter.getItemList().get(position);
            // An adCode of length 0 sends the tap to the geocode path below.
            if (bean.getAdCode().length() > 0) {
                AppSettings.addAddress(new AddressNativeBean(bean.getAddressName(), bean.getAdCode(), bean.getLon(), bean.getLat()));
                // Saved before posting so subscribers reading AppSettings see the new entry; the
                // activity finishes only after both.
                EventBus.getDefault().post(new AddressUpdateBean());
                activity.finish();
                Intrinsics.stringPlus("address list is ", AppSettings.INSTANCE.getAddressList());
                return;
            }
            // Without an adCode, resolve it from the coordinates first
            GeocodeSearch geocodeSearch = new GeocodeSearch(activity);
            geocodeSearch.setOnGeocodeSearchListener(new RegeocodeListener(activity, bean));
            // LatLonPoint takes latitude first, unlike AddressNativeBean; the query radius is 50.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(bean.getLat(), bean.getLon()), 50.0f, "autonavi"));
        } catch (Throwable thrown) {
            // Rethrows anything from building or starting the geocode search, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is and the method
        // never returns.
        throw (T) thrown;
    }
}
