package com.pelvivel.weather.adapter;

import androidx.viewbinding.ViewBinding;

import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.ItemMainLifeIndexBinding;
import com.pelvivel.weather.data.bean.LifeIndexBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Life index cards. Icon, title and description are all set from the bean on every bind.
 */
public final class LifeIndexDelegate extends BaseBindingAdapter {
  public LifeIndexDelegate() {
    super(LifeIndexInflater.INSTANCE);
  }

  @Override
  public void bindItem(ViewBinding binding, Object obj, int i) {
    ItemMainLifeIndexBinding itemBinding = (ItemMainLifeIndexBinding) binding;
    LifeIndexBean lifeIndexBean = (LifeIndexBean) obj;
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(lifeIndexBean, "item");
    itemBinding.lifeIndexImage.setImageResource(lifeIndexBean.getIcon());
    itemBinding.lifeIndexTitle.setText(lifeIndexBean.getShowName());
    itemBinding.lifeIndexContent.setText(lifeIndexBean.getDesc());
  }
}
