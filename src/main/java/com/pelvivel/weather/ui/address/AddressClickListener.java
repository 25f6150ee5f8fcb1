/*
 * Handles a tap on a row of the hot-address list. It marks that row as the only selected one,
 * stores it as a saved address, posts AddressUpdateBean on EventBus and closes the hosting
 * activity. The fragment is used only to reach that activity.
 */
package com.pelvivel.weather.ui.address;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.base.ItemClickListener;
import com.pelvivel.weather.data.bean.AddressBean;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.data.bean.AddressUpdateBean;
import com.pelvivel.weather.adapter.AddressListAdapter;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class AddressClickListener implements ItemClickListener {
    public final AddressListAdapter addressAdapter;
    public final HotAddressFragment fragment;

    public AddressClickListener(AddressListAdapter addressAdapter, HotAddressFragment fragment) {
        this.addressAdapter = addressAdapter;
        this.fragment = fragment;
    }

    @Override // com.pelvivel.weather.base.ItemClickListener
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // Only the clicked address stays selected
        Iterator<AddressBean> it = addressAdapter.getItemList().iterator();
        while (it.hasNext()) {
            it.next().setSelect(false);
        }
        // position indexes the adapter's own list, so it must be within that list's bounds.
        AddressBean bean = addressAdapter.getItemList().get(position);
        bean.setSelect(true);
        // A full refresh, since every row's flag may have changed.
        addressAdapter.notifyDataSetChanged();
        String adCode = String.valueOf(bean.getAdCode());
        String addressName = bean.getAddressName();
        double lat = bean.getLat();
        double lng = bean.getLng();
        // The bean takes longitude before latitude, the reverse of the order they are read above.
        AppSettings.addAddress(new AddressNativeBean(addressName, adCode, lng, lat));
        Intrinsics.stringPlus("address list is ", AppSettings.INSTANCE.getAddressList());
        EventBus.getDefault().post(new AddressUpdateBean());
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and then nothing is closed.
        if (activity != null) {
            activity.finish();
        }
    }
}
