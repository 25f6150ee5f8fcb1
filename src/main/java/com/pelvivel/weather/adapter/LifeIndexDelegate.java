/*
 * Binds one life-index card, filling the icon, title and description straight from the bean, with
 * no styling that depends on position.
 */
package com.pelvivel.weather.adapter;


import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.databinding.ItemMainLifeIndexBinding;
import com.pelvivel.weather.data.bean.LifeIndexBean;

import kotlin.jvm.internal.Intrinsics;

public final class LifeIndexDelegate extends BaseBindingAdapter<ItemMainLifeIndexBinding, LifeIndexBean> {
  public LifeIndexDelegate() {
    super(LifeIndexInflater.INSTANCE);
  }

  @Override
  public void bindItem(ItemMainLifeIndexBinding itemBinding, LifeIndexBean lifeIndexBean, int position) {
    Intrinsics.checkNotNullParameter(itemBinding, "mViewBinding");
    Intrinsics.checkNotNullParameter(lifeIndexBean, "item");
    // getIcon must return a drawable resource id, since it goes straight to setImageResource.
    itemBinding.lifeIndexImage.setImageResource(lifeIndexBean.getIcon());
    itemBinding.lifeIndexTitle.setText(lifeIndexBean.getShowName());
    itemBinding.lifeIndexContent.setText(lifeIndexBean.getDesc());
  }
}
