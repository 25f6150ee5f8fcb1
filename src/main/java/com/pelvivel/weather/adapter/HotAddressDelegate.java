package com.pelvivel.weather.adapter;

import androidx.viewbinding.ViewBinding;

import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.ItemHotAddressBinding;
import com.pelvivel.weather.data.bean.AddressBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hot city chips. The selected state comes from the bean.
 */
public final class HotAddressDelegate extends BaseBindingAdapter {
  public HotAddressDelegate() {
    super(HotAddressInflater.INSTANCE);
  }

  @Override
  public void bindItem(ViewBinding binding, Object obj, int i) {
    ItemHotAddressBinding itemBinding = (ItemHotAddressBinding) binding;
    AddressBean addressBean = (AddressBean) obj;
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(addressBean, "item");
    // Set on every bind so a recycled chip does not keep another item's selection.
    itemBinding.address.setSelected(addressBean.isSelect());
    itemBinding.address.setText(addressBean.getAddressName());
  }
}
