package com.pelvivel.weather.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.p.b.q;
import kotlin.p.c.k;

/**
 * Items live in a list owned by the adapter; subclasses supply the binding inflater and bindItem.
 */
public abstract class BaseBindingAdapter<VB extends e.s.a, T> extends RecyclerView.d {
   public Context mContext;
   private ItemClickListener listener;
   private final q<LayoutInflater, ViewGroup, Boolean, VB> binding;
   private final kotlin.e_2 items$delegate = kotlin.a.b(Items.INSTANCE);

   public BaseBindingAdapter(q<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> binding) {
      k.e(binding, "binding");
      this.binding = (q<LayoutInflater, ViewGroup, Boolean, VB>) (q) binding;
   }

   private final List<T> getItems() {
      return (List) this.items$delegate.getValue();
   }

   public static void handleItemClick(BaseBindingAdapter adapter, int position, View view) {
      k.e(adapter, "this$0");
      k.e(view, "v");
      ItemClickListener listener = adapter.listener;
      if (listener != null) {
         listener.onItemClick(adapter, view, position);
      }

   }

   protected abstract void bindItem(VB viewBinding, T item, int position);

   public final void setOnItemClickListener(ItemClickListener listener) {
      this.listener = listener;
   }

   @Override
   public int e() {
      return getItems().size();
   }

   public final Context getContext() {
      Context context = this.mContext;
      if (context != null) {
         return context;
      } else {
         k.l("mContext");
         throw null;
      }
   }

   /**
    * Returns the owned list itself, not a copy.
    */
   public final List<T> getItemList() {
      return this.getItems();
   }

   @Override
   public void j(RecyclerView recyclerView) {
      k.e(recyclerView, "recyclerView");
      Context context = recyclerView.getContext();
      k.d(context, "recyclerView.context");
      k.e(context, "<set-?>");
      // Context comes from the RecyclerView passed here; until this runs, getContext and m never
      // return normally.
      this.mContext = context;
   }

   @Override
   public void k(RecyclerView.x holder, int position) {
      ViewHolder<VB> viewHolder = (ViewHolder<VB>) holder;
      k.e(viewHolder, "holder");
      T item = this.getItems().get(position);
      // Both listeners capture the bind-time position, so after inserts or removals without a
      // rebind a click reports a stale index.
      viewHolder.getBinding().a().setOnClickListener(view -> handleItemClick(this, position, view));
      viewHolder.getBinding().a().setOnLongClickListener(new ItemLongClickListener(this, position));
      this.bindItem(viewHolder.getBinding(), item, position);
   }

   @Override
   public void l(RecyclerView.x holder, int position, List payloads) {
      ViewHolder<VB> viewHolder = (ViewHolder<VB>) holder;
      k.e(viewHolder, "holder");
      k.e(payloads, "payloads");
      // With payloads the row is not rebound at all; only an empty payload list rebinds fully.
      if (payloads.isEmpty()) {
         this.k(viewHolder, position);
      } else {
         e.s.a viewBinding = viewHolder.getBinding();
         this.getItems().get(position);
         k.e(viewBinding, "mViewBinding");
         k.e(payloads, "payloads");
      }

   }

   @Override
   public RecyclerView.x m(ViewGroup parent, int viewType) {
      k.e(parent, "parent");
      q<LayoutInflater, ViewGroup, Boolean, VB> inflate = this.binding;
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      k.d(inflater, "from(mContext)");
      // Passes false so the root is not attached to parent here.
      VB viewBinding = inflate.h(inflater, parent, Boolean.FALSE);
      return new ViewHolder<>(viewBinding);
   }

   /**
    * Items are copied into the owned list, so later changes to the argument do not reach the
    * adapter. Passing getItemList() itself clears it before copying, leaving no items.
    */
   public final void replaceItems(List<? extends T> items) {
      k.e(items, "it");
      this.getItems().clear();
      this.getItems().addAll(items);
      this.i();
   }

   public static final class ViewHolder<VB extends e.s.a> extends RecyclerView.x {
      private VB binding;

      public ViewHolder(VB viewBinding) {
         super(viewBinding.a());
         k.e(viewBinding, "viewBinding");
         this.binding = viewBinding;
      }

      public final VB getBinding() {
         return this.binding;
      }
   }
}
