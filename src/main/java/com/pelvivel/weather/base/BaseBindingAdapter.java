/*
 * A generic RecyclerView adapter that builds each row from a view binding and binds items from an
 * internal list. The context arrives in onAttachedToRecyclerView. onCreateViewHolder uses it to
 * inflate rows through the supplied binding inflater. onBindViewHolder then sets click handlers
 * and hands the binding, item and position to bindItem. Items change through replaceItems, which
 * refreshes every row.
 */
package com.pelvivel.weather.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingAdapter<VB extends androidx.viewbinding.ViewBinding, T> extends RecyclerView.Adapter {
   public Context mContext;
   private ItemClickListener listener;
   private final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
   /**
    * Created on first access by Items, so each adapter gets its own empty ArrayList.
    */
   private final kotlin.Lazy itemsDelegate = kotlin.LazyKt.lazy(Items.INSTANCE);

   public BaseBindingAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      Intrinsics.checkNotNullParameter(bindingInflater, "binding");
      this.bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) bindingInflater;
   }

   private final List<T> getItems() {
      return (List) this.itemsDelegate.getValue();
   }

   public static void handleItemClick(BaseBindingAdapter adapter, int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(view, "v");
      // The listener is read at click time, so one set after binding still applies. With no
      // listener set, the click is ignored.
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
   public int getItemCount() {
      return getItems().size();
   }

   public final Context getContext() {
      Context context = this.mContext;
      if (context != null) {
         return context;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mContext");
         throw null;
      }
   }

   /**
    * Returns the backing list itself, not a copy. Changes made through it reach the RecyclerView
    * only after a notify call.
    */
   public final List<T> getItemList() {
      return this.getItems();
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Context context = recyclerView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
      Intrinsics.checkNotNullParameter(context, "<set-?>");
      // Context comes from the RecyclerView passed here; until this runs, getContext and
      // onCreateViewHolder never
      // return normally.
      this.mContext = context;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ViewHolder<VB> viewHolder = (ViewHolder<VB>) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      T item = this.getItems().get(position);
      // Both listeners keep the position from this bind and are replaced each time the row is
      // rebound.
      viewHolder.getBinding().getRoot().setOnClickListener(view -> handleItemClick(this, position, view));
      viewHolder.getBinding().getRoot().setOnLongClickListener(new ItemLongClickListener(this, position));
      this.bindItem(viewHolder.getBinding(), item, position);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
      ViewHolder<VB> viewHolder = (ViewHolder<VB>) holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // With payloads, the row keeps its current views and listeners. Only the item lookup runs,
      // and it throws for a position outside the list.
      if (payloads.isEmpty()) {
         this.onBindViewHolder(viewHolder, position);
      } else {
         androidx.viewbinding.ViewBinding viewBinding = viewHolder.getBinding();
         this.getItems().get(position);
         Intrinsics.checkNotNullParameter(viewBinding, "mViewBinding");
         Intrinsics.checkNotNullParameter(payloads, "payloads");
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "from(mContext)");
      // False leaves attaching to RecyclerView, which adds the row itself. The parent is still
      // passed so the root gets layout params of the parent's type.
      VB viewBinding = this.bindingInflater.invoke(inflater, parent, Boolean.FALSE);
      return new ViewHolder<>(viewBinding);
   }

   public final void replaceItems(List<? extends T> items) {
      Intrinsics.checkNotNullParameter(items, "it");
      // Clearing and then adding keeps the same list object, so getItemList callers still see the
      // contents. An empty argument empties the adapter.
      this.getItems().clear();
      this.getItems().addAll(items);
      this.notifyDataSetChanged();
   }

   /**
    * Holds the binding created in onCreateViewHolder so later binds reuse its views.
    */
   public static final class ViewHolder<VB extends androidx.viewbinding.ViewBinding> extends RecyclerView.ViewHolder {
      private VB binding;

      public ViewHolder(VB viewBinding) {
         super(viewBinding.getRoot());
         Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
         this.binding = viewBinding;
      }

      public final VB getBinding() {
         return this.binding;
      }
   }
}
