package com.pelvivel.weather.ui.main;

import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.data.bean.SelectedWeaherBean;
import com.pelvivel.weather.service.LocationService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Names each weather entry, then replaces the adapter items with the whole list.
 */
final class SelectedCitiesConsumer extends Lambda implements Function1 {

    final CitySelectorFragment fragment;

    // the first entry is the located city, the rest follow the saved addresses
    @Override
    public Object invoke(Object value) {
        List<SelectedWeaherBean> list = (List) value;
        List<AddressNativeBean> addresses = AppSettings.INSTANCE.getAddressList();
        // For an empty list the loop is skipped and the adapter is cleared.
        int lastIndex = list.size() - 1;
        if (0 <= lastIndex) {
            int index = 0;
            while (true) {
                int next = index + 1;
                if (index == 0) {
                    list.get(0).setName(LocationService.getPoiName());
                } else if (index <= addresses.size()) {
                    // Entry i takes saved address i-1. The saved list is read now, not when the
                    // request was made, so after a city is removed in the meantime the entries
                    // past its end keep the names they came with until the next answer.
                    list.get(index).setName(addresses.get(index - 1).getAddressName());
                }

                if (next > lastIndex) {
                    break;
                }
                index = next;
            }
        }
        CitySelectorFragment.adapterOf(fragment).replaceItems(list);
        return Unit.INSTANCE;
    }

    public SelectedCitiesConsumer(CitySelectorFragment citySelectorFragment) {
        super(1);
        this.fragment = citySelectorFragment;
    }
}
