/*
 * Click handler for a hot-address item that drops quick repeat clicks and passes the rest to the
 * adapter's ItemClickListener. It reports the row's root view and the position captured when the
 * listener was built.
 */
package com.pelvivel.weather.adapter;

import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.ItemClickListener;
import com.pelvivel.weather.databinding.ItemHotAddressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddressItemClickListener implements View.OnClickListener {
  final AddressListAdapter adapter;
  final AddressListAdapter.AddressViewHolder holder;
  /**
   * Adapter position at bind time; it is not looked up again when the click arrives.
   */
  final int position;
  final View view;

  @Override
  public final void onClick(View clickedView) {
    long currentTimeMillis = System.currentTimeMillis();
    // Example: clicks at 1000 ms and 1250 ms on the same view are 250 ms apart, so the second is
    // ignored; a Checkable view is never throttled.
    if (currentTimeMillis - AppHelpers.getLastClickTime(this.view) <= 300 && !(this.view instanceof Checkable)) {
      return;
    }
    // Recorded before the listener check, so a click with no listener set still starts a new 300
    // ms window.
    AppHelpers.setLastClickTime(this.view, currentTimeMillis);
    ItemClickListener listener = AddressListAdapter.getListener(this.adapter);
    if (listener != null) {
      FrameLayout root = ((ItemHotAddressBinding) this.holder.getViewBinding()).getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "holder.viewBinding.root");
      listener.onItemClick(this.adapter, root, this.position);
    }
  }

  public AddressItemClickListener(View view, long interval, AddressListAdapter addressListAdapter, AddressListAdapter.AddressViewHolder addressViewHolder, int position) {
    this.view = view;
    this.adapter = addressListAdapter;
    this.holder = addressViewHolder;
    this.position = position;
  }
}
