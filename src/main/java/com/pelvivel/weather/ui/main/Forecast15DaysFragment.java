/*
 * Shows a day-by-day forecast list in a RecyclerView backed by a FifteenDaysDelegate adapter, with
 * a toggle that expands or collapses it. Data arrives either from the "data" Parcelable argument
 * when the view is created or later through showData. Both paths set the adapter's base time from
 * the data's timestamp and then replace its items. The adapter is created lazily once per fragment
 * instance and is kept across view recreation, while the binding is reassigned in every
 * onCreateView. A HomeFragmentViewModel is resolved lazily from the host activity.
 */
package com.pelvivel.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvivel.weather.adapter.FifteenDaysDelegate;
import com.pelvivel.weather.base.BaseFragment;
import com.pelvivel.weather.data.bean.Days15Data;
import com.pelvivel.weather.databinding.Days15ListBinding;
import com.zhuoyue.weather.zytq.app.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class Forecast15DaysFragment extends BaseFragment {


    private Days15ListBinding binding;
    /**
     * Activity-scoped: the store, creation extras and factory all come from requireActivity(), so
     * fragments of the same activity get one shared instance. The first access needs the fragment
     * attached.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeFragmentViewModel.class), new OwnerStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new FactoryProvider(this));
    /**
     * Built on the first getAdapter() call, with the clock at that moment as its base time until
     * data replaces it.
     */
    private final Lazy adapter = LazyKt.lazy(DelegateFactory.INSTANCE);
    /**
     * Starts false and is flipped only by toggleExpanded, which pushes each new value to the
     * adapter.
     */
    private boolean expanded;

    public Forecast15DaysFragment() {
        new ArrayList<>();
    }

    private final FifteenDaysDelegate getAdapter() {
        return (FifteenDaysDelegate) adapter.getValue();
    }

    /**
     * Flips the expanded flag and swaps the toggle's label and end arrow: down with the "look"
     * text when collapsing, up with the "close" text when expanding. It then hands the new state
     * to the adapter. Throws if called before onCreateView has set the binding.
     */
    public static void toggleExpanded(Forecast15DaysFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.expanded) {
            fragment.expanded = false;
            Days15ListBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.tvExpand.setText(R.string.look_15days_weather);
            Days15ListBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding1.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);

        } else {
            fragment.expanded = true;
            Days15ListBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.tvExpand.setText(R.string.click_close_15days);
            Days15ListBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding1.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);

        }
        // Placed after both branches, so the adapter receives the flag's final value whichever way
        // it flipped.
        fragment.getAdapter().setExpanded(fragment.expanded);
    }

    /**
     * Touches only the lazy adapter, not the binding, so it does not throw before the view exists.
     * Each call replaces the previous items.
     */
    public final void showData(Days15Data days15Data) {
        Intrinsics.checkNotNullParameter(days15Data, "days15Data");

        // Base time is set before replacing the items, in the same order onViewCreated uses.
        getAdapter().setBaseTime(days15Data.getTimeStamp());
        getAdapter().replaceItems(days15Data.getDaySkyConDTOList());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container; the returned root is added by the framework.
        Days15ListBinding inflated = Days15ListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ConstraintLayout layout = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "mBinding.root");
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, or no "data" entry, the adapter keeps whatever items it already
        // holds, such as data from an earlier showData.
        Days15Data data = arguments == null ? null : (Days15Data) arguments.getParcelable("data");
        if (data != null) {
            getAdapter().setBaseTime(data.getTimeStamp());
            getAdapter().replaceItems(data.getDaySkyConDTOList());
        }

        Days15ListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // A fresh layout manager is created for every new view, but the same adapter instance is
        // reattached.
        binding.rv15days.setLayoutManager(new LinearLayoutManager(getContext()));
        Days15ListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding1.rv15days.setAdapter(getAdapter());
        Days15ListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The listener sits on the expand container, so a tap anywhere in it toggles, not only on
        // the label.
        binding2.flExpand.setOnClickListener(v -> toggleExpanded(this, v));


    }

    /**
     * Lazy initializer for the adapter. One stateless singleton is enough because each invoke
     * builds a new delegate.
     */
    static final class DelegateFactory extends Lambda implements Function0 {
        public static final DelegateFactory INSTANCE = new DelegateFactory();

        @Override
        public Object invoke() {
            return new FifteenDaysDelegate(false, System.currentTimeMillis());
        }

        DelegateFactory() {
            super(0);
        }
    }

    public static final class OwnerStoreProvider extends Lambda implements Function0 {
        final Fragment fragment;

        @Override
        public Object invoke() {
            // Returns the activity's store, so the view model outlives this fragment and is shared
            // with the activity's other fragments.
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }

        public OwnerStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    public static final class FactoryProvider extends Lambda implements Function0 {
        final Fragment fragment;

        @Override
        public Object invoke() {
            // Uses the activity's default factory, to match the activity-level store above.
            ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }

        public FactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
