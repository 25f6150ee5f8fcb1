/*
 * Binds a hot-address item: the text is the address name, and the selected state follows the bean
 * so the layout's selected styling marks the chosen address.
 */
package com.pelvivel.weather.adapter;


import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.ItemHotAddressBinding;
import com.pelvivel.weather.data.bean.AddressBean;

import kotlin.jvm.internal.Intrinsics;

public final class HotAddressDelegate extends BaseBindingAdapter<ItemHotAddressBinding, AddressBean> {
  public HotAddressDelegate() {
    super(HotAddressInflater.INSTANCE);
  }

  @Override
  public void bindItem(ItemHotAddressBinding itemBinding, AddressBean addressBean, int position) {
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(addressBean, "item");
    // Set on every bind so a reused view drops an earlier selection.
    itemBinding.address.setSelected(addressBean.isSelect());
    itemBinding.address.setText(addressBean.getAddressName());
  }
}
