/*
 * Hosts a temperature trend view and feeds it forecast data, either from the "data" Parcelable
 * argument once the view is created or later through showData. Both paths post the setData call to
 * the view's queue instead of running it inside the calling method. The HomeFragmentViewModel here
 * is resolved lazily against this fragment's own store, factory and creation extras, so it is
 * fragment-scoped and not shared through the activity.
 */
package com.pelvivel.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelvivel.weather.base.BaseFragment;
import com.pelvivel.weather.data.bean.Days15Data;
import com.pelvivel.weather.databinding.Days15TrendBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ForecastChartFragment extends BaseFragment {
   
    private final Lazy viewModel;
    private Days15TrendBinding binding;

    /**
     * One owner producer is shared by the store provider and the factory provider, so both resolve
     * against the same owner: this fragment.
     */
    public ForecastChartFragment() {
        OwnerProvider ownerProducer = new OwnerProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeFragmentViewModel.class), new StoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(ownerProducer, this));
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Body of the runnable posted by showData. The binding must still be set when it runs, or it
     * throws.
     */
    public static void applyChartDataLater(ForecastChartFragment fragment, Days15Data days15Data) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(days15Data, "$days15Data");
        Days15TrendBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.tempView.setData(days15Data);
    }

    /**
     * Body of the runnable posted from onViewCreated. The data is null when no argument was given
     * and is passed to the view as is.
     */
    public static void applyChartData(ForecastChartFragment fragment, Days15Data data) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Days15TrendBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.tempView.setData(data);
    }

    /**
     * Throws through the binding check if called before onCreateView. The setData call itself is
     * deferred by post.
     */
    public final void showData(Days15Data days15Data) {
        Intrinsics.checkNotNullParameter(days15Data, "days15Data");
        Days15TrendBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Posts to the same view queue as onViewCreated. If that argument runnable is still
        // pending, it runs first and this data is applied last.
        binding.tempView.post(() -> applyChartDataLater(this, days15Data));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Days15TrendBinding inflated = Days15TrendBinding.inflate(inflater, container, false);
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
        Days15TrendBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Lets the trend view take focus while in touch mode.
        binding.tempView.setFocusableInTouchMode(true);
        Bundle arguments = getArguments();
        Days15Data data = arguments == null ? null : (Days15Data) arguments.getParcelable("data");
        Days15TrendBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Captured by the lambda below; may be null.
        binding1.tempView.post(() -> applyChartData(this, data));
        Days15TrendBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding2.tempView.setCallback(EmptyWeatherViewCallback.INSTANCE);
    }

    /**
     * Owner producer that returns the fragment itself, which makes the view model fragment-scoped.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return fragment;
        }

        public OwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        final Fragment fragment;
    }

    public static final class StoreProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Calls the producer for each lookup and casts the result to ViewModelStoreOwner. With
            // OwnerProvider this yields this fragment's store.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }

        public StoreProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        final Function0 ownerProducer;
    }

    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Object owner = ownerProducer.invoke();
            ViewModelProvider.Factory factory = null;
            // Prefers the owner's default factory and falls back to the fragment's when the owner
            // lacks one or returns null. Here the owner is the fragment itself, which implements
            // HasDefaultViewModelProviderFactory, so the first branch supplies the factory.
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
            }
            if (factory == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
            return factory;
        }

        public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment) {
            super(0);
            this.ownerProducer = ownerProducer;
            this.fragment = fragment;
        }

        final Function0 ownerProducer;
        final Fragment fragment;
    }
}
