/*
 * RecyclerView adapter for a mixed list of address items and section titles, kept in one lazily
 * created list. getItemViewType returns each bean's type, and onCreateViewHolder inflates an
 * address row for type 0 and a title row for any other type. onBindViewHolder decides what to fill
 * by checking the holder's binding class. Callers fill the list through getItemList and set an
 * ItemClickListener, which AddressItemClickListener reads through the static getListener. The
 * context used for inflating is null until onAttachedToRecyclerView sets it.
 */
package com.pelvivel.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.weather.base.ItemClickListener;
import com.pelvivel.weather.databinding.HotAddressTitleBinding;
import com.pelvivel.weather.databinding.ItemHotAddressBinding;
import com.pelvivel.weather.data.bean.AddressBean;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> {
  private Context context;
  /**
   * AddressListFactory builds this as an empty ArrayList on first access, and Lazy returns that
   * same instance afterward.
   */
  private final Lazy items = LazyKt.lazy(AddressListFactory.INSTANCE);
  private ItemClickListener listener;

  /**
   * Static accessor that lets AddressItemClickListener read the private listener at click time; it
   * returns null when none is set.
   */
  public static final ItemClickListener getListener(AddressListAdapter addressListAdapter) {
    return addressListAdapter.listener;
  }

  private final List<AddressBean> getItems() {
    return (List) this.items.getValue();
  }

  @Override
  public int getItemCount() {
    return getItems().size();
  }

  @Override
  public int getItemViewType(int position) {
    // Type 0 selects the address row layout in onCreateViewHolder; every other value gets the
    // title layout.
    return getItems().get(position).getType();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    this.context = recyclerView.getContext();
  }

  @Override
  public void onBindViewHolder(AddressViewHolder addressViewHolder, int position) {
    Intrinsics.checkNotNullParameter(addressViewHolder, "holder");
    AddressBean addressBean = getItems().get(position);
    ViewBinding viewBinding = addressViewHolder.getViewBinding();
    if (viewBinding instanceof ItemHotAddressBinding) {
      ((ItemHotAddressBinding) addressViewHolder.getViewBinding()).address.setSelected(addressBean.isSelect());
      ((ItemHotAddressBinding) addressViewHolder.getViewBinding()).address.setText(addressBean.getAddressName());
      View addressView = ((ItemHotAddressBinding) addressViewHolder.getViewBinding()).address;
      // A new listener on each bind replaces the old one on a reused view and captures this holder
      // and position.
      addressView.setOnClickListener(new AddressItemClickListener(addressView, 300L, this, addressViewHolder, position));
    } else if (viewBinding instanceof HotAddressTitleBinding) {
      ((HotAddressTitleBinding) addressViewHolder.getViewBinding()).labelIcon.setImageResource(addressBean.getTitleIcon());
      ((HotAddressTitleBinding) addressViewHolder.getViewBinding()).labelTitle.setText(addressBean.getTitleText());
    }
  }

  @Override
  public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    ViewBinding binding = viewType == 0 ? ItemHotAddressBinding.inflate(LayoutInflater.from(this.context), parent, false) : HotAddressTitleBinding.inflate(LayoutInflater.from(this.context), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "{\n                ItemHo\u2026ent, false)\n            }");
    return new AddressViewHolder(binding);
  }

  /**
   * Returns the live backing list, not a copy, so callers must notify the adapter after changing
   * it.
   */
  public final List<AddressBean> getItemList() {
    return getItems();
  }

  public final void setListener(ItemClickListener itemClickListener) {
    this.listener = itemClickListener;
  }

  /**
   * Keeps the binding of either row type so onBindViewHolder can tell them apart with instanceof.
   */
  public static final class AddressViewHolder extends RecyclerView.ViewHolder {
    private final ViewBinding viewBinding;

    public AddressViewHolder(ViewBinding viewBinding) {
      super(viewBinding.getRoot());
      this.viewBinding = viewBinding;
    }

    public final ViewBinding getViewBinding() {
      return this.viewBinding;
    }
  }
}
