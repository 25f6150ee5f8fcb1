package com.pelvivel.weather.adapter;

import android.view.View;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.data.bean.AddressUpdateBean;
import com.pelvivel.weather.data.bean.SelectedWeaherBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 删除选中城市
 */

public final class CityDeleteClickListener implements View.OnClickListener {

    /**
     * Item this delete button belongs to; stored addresses are matched to it by name only.
     */
    public final SelectedWeaherBean item;

    public CityDeleteClickListener(SelectedWeaherBean item) {
        this.item = item;
    }

    /**
     * Removes every stored address whose name equals the item's name, not just the first, and
     * calls AppHelpers.postEvent once per removal.
     */
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        List<AddressNativeBean> list = AppSettings.INSTANCE.getAddressList();
        // An empty list gives last = -1, so nothing is removed and AppHelpers.postEvent is not called.
        int last = list.size() - 1;
        if (0 <= last) {
            int index = 0;
            do {
                int next = index + 1;
                String addressName = list.get(index).getAddressName();
                String itemName = item.getName();
                if (addressName.equals(itemName)) {
                    AppSettings.removeAddress(list.get(index));
                    AppHelpers.postEvent(new AddressUpdateBean());
                }
                if (next <= last) {
                    index = next;
                    continue;
                }
                break;
            } while (true);
        }
    }
}
