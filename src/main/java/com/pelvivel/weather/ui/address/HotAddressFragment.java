package com.pelvivel.weather.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvivel.weather.adapter.AddressListAdapter;
import com.pelvivel.weather.base.BaseLazyFragment;
import com.pelvivel.weather.livedata.ErrorCountObserver;
import com.pelvivel.weather.livedata.ErrorObserver;
import com.pelvivel.weather.livedata.ObserveIntListener;
import com.pelvivel.weather.livedata.ResponseCallbacks;
import com.pelvivel.weather.livedata.ResultStateObserver;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.data.bean.AddressBean;
import com.pelvivel.weather.databinding.FragmentHotAddressBinding;
import com.pelvivel.weather.service.LocationService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows hot addresses in a three-span grid. Items of view type 0 share rows, and every other type
 * fills a whole row.
 */
public final class HotAddressFragment extends BaseLazyFragment {

    private FragmentHotAddressBinding binding;

    /**
     * Built on first getValue; the click listener receives this adapter and this fragment.
     */
    private final Lazy<AddressListAdapter> adapter = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            AddressListAdapter adapter = new AddressListAdapter();
            adapter.setListener(new AddressClickListener(adapter, HotAddressFragment.this));
            return adapter;
        }
    });
    /**
     * Activity-scoped like the view model in DetailedAddressFragment, so the instance survives
     * this fragment's view and is shared within the activity.
     */
    private final Lazy<AddressSettingViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            HotAddressFragment.this,
            Reflection.getOrCreateKotlinClass(AddressSettingViewModel.class),
            new Function0() {
                @Override
                public Object invoke() {
                    ViewModelStore store = requireActivity().getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                    return store;
                }
            },
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            new Function0() {
                @Override
                public Object invoke() {
                    ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                    return factory;
                }
            }
    );

    private AddressListAdapter getAdapter() {
        return adapter.getValue();
    }

    /**
     * Runs on every resume and reads binding directly, so it relies on onCreateView having run
     * first. The POI name is re-read each time.
     */
    @Override
    public void onEveryResume() {
        binding.location.requestFocus();
        binding.location.setText(LocationService.getPoiName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentHotAddressBinding binding = FragmentHotAddressBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Three spans per row: type 0 takes one span, and any other type takes all three. For
        // example, one type-1 item followed by four type-0 items gives a full row, a row of three,
        // then a single item.
        final GridLayoutManager lm = new GridLayoutManager(requireContext(), 3);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup runs during layout, so the adapter's view types must be valid for
                // every position it reports.
                int spanSize = getAdapter().getItemViewType(position) == 0 ? 1 : 3;
                return spanSize;
            }
        });
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerview.setLayoutManager(lm);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerview.setAdapter(adapter.getValue());
        ViewStateLiveData<List<AddressBean>> liveData = viewModel.getValue().getHotAddressLiveData();
        // One callbacks instance is shared by both coroutines and the four state observers.
        ResponseCallbacks<List<AddressBean>> callbacks = new ResponseCallbacks<>();
        final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

        // Sets onSuccess. Values handled by HotAddressLambda2 before this body has run are
        // dropped.
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new HotAddressLambda1(callbacks, this, null)
        );

        // Every emission launches a new coroutine in the shared scope, tied to the view's
        // lifecycle.
        liveData.observe(getViewLifecycleOwner(), new Observer() {
            public void onChanged(Object value) {
                BuildersKt.launch(
                        scope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new HotAddressLambda2(callbacks, value, null)
                );
            }
        });
        liveData.getState().observe(getViewLifecycleOwner(), new ResultStateObserver<>(scope, callbacks));
        liveData.getRetryCount().observe(getViewLifecycleOwner(), new ObserveIntListener<>(scope, callbacks));
        liveData.getErrorCount().observe(getViewLifecycleOwner(), new ErrorCountObserver<>(scope, callbacks));
        liveData.getErrorInfo().observe(getViewLifecycleOwner(), new ErrorObserver<>(scope, callbacks));
        // The fetch starts only after all observers are attached.
        viewModel.getValue().getHotAddressData();
    }

    /**
     * Success handler that swaps the adapter's contents in place and redraws every row.
     */
    static final class HotAddressLambda1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        private ResponseCallbacks callbacks;
        private HotAddressFragment fragment;

        HotAddressLambda1(ResponseCallbacks callbacks, HotAddressFragment fragment, Continuation completion) {
            super(2, completion);
            this.callbacks = callbacks;
            this.fragment = fragment;
        }

        @Override
        public Object invoke(CoroutineScope p1, Continuation $completion) {
            HotAddressLambda1 hotAddressLambda1 = new HotAddressLambda1(callbacks, fragment, $completion);
            Unit unit = Unit.INSTANCE;
            hotAddressLambda1.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            kotlin.ResultKt.throwOnFailure($result);
            callbacks.setOnSuccess(new Function1() {
                @Override
                public Object invoke(Object o) {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // The list returned by getItemList() is cleared and refilled rather than
                    // replaced, so the adapter keeps the same list object. notifyDataSetChanged
                    // then rebinds every visible row, since no per-item change is reported.
                    fragment.getAdapter().getItemList().clear();
                    fragment.getAdapter().getItemList().addAll(list);
                    fragment.getAdapter().notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object o, Continuation continuation) {
            HotAddressLambda1 hotAddressViewModelLambda = new HotAddressLambda1(callbacks, fragment, continuation);
            return hotAddressViewModelLambda;
        }

    }

    /**
     * Passes one observed value to the onSuccess handler that is current when the coroutine runs.
     */
    static final class HotAddressLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {

        ResponseCallbacks callbacks;
        Object value;

        HotAddressLambda2(
                ResponseCallbacks context,
                Object observer,
                Continuation completion) {
            super(2, completion);
            this.callbacks = context;
            this.value = observer;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            CoroutineScope p1 = (CoroutineScope) o;
            Continuation p2 = (Continuation) o1;
            HotAddressLambda2 hotAddressLambda2 = new HotAddressLambda2(callbacks, value, p2);
            Unit unit = Unit.INSTANCE;
            hotAddressLambda2.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            try {
                kotlin.ResultKt.throwOnFailure($result);
                Function1 success = callbacks.getOnSuccess();
                // No handler means the value is dropped; nothing is stored for later delivery.
                if (success != null) {
                    Object resp = value;
                    if (resp == null) {
                        resp = new ArrayList();
                    }
                    success.invoke(resp);
                }
                return Unit.INSTANCE;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final Continuation create(Object o, Continuation continuation) {
            HotAddressLambda2 hotAddressLambda2 = new HotAddressLambda2(callbacks, value, continuation);
            return hotAddressLambda2;
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
