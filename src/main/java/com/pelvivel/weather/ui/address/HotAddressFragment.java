/*
 * Shows hot addresses in a three-column grid backed by an AddressListAdapter, with data from the
 * activity-scoped AddressSettingViewModel. onViewCreated sets up the grid, registers observers on
 * the hot-address LiveData and then asks the ViewModel to load. Results reach the adapter through
 * a ResponseCallbacks object: a SuccessHandlerSetup coroutine installs onSuccess, and each
 * emission launches a ResultDispatch coroutine in the same main scope to call it. Each successful
 * list replaces the adapter's items wholesale, and every resume refocuses the location field and
 * refills it from LocationService.getPoiName().
 */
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

public final class HotAddressFragment extends BaseLazyFragment {

    /**
     * Set in onCreateView. onEveryResume reads it without a null check, so onCreateView must have
     * run first.
     */
    private FragmentHotAddressBinding binding;

    /**
     * Created on the first getValue in onViewCreated. The click listener is given both the adapter
     * and this fragment.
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
     * Resolved from the host activity's store, extras and factory. It is therefore the same
     * AddressSettingViewModel instance that other fragments of that activity obtain this way. The
     * first access needs the fragment attached, because requireActivity throws otherwise.
     */
    private final Lazy<AddressSettingViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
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

    @Override
    public void onEveryResume() {
        // Repeated on every resume, so the field shows the latest getPoiName() result and regains
        // focus each time.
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
        // Each row has three columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with view types 0, 0, 0, 1 at positions 0 to 3, the first three items
                // share one row. Position 3, whose type is not 0, spans all 3 columns.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 3;
            }
        });
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerview.setLayoutManager(layoutManager);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerview.setAdapter(adapter.getValue());
        // The LiveData lives in the activity-scoped ViewModel, so a value loaded earlier is
        // delivered to the new observer.
        ViewStateLiveData<List<AddressBean>> liveData = viewModel.getValue().getHotAddressLiveData();
        ResponseCallbacks<List<AddressBean>> callbacks = new ResponseCallbacks<>();
        // Runs on the main thread, so the setup coroutine and each dispatch run one after another
        // in launch order.
        final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

        // Sets onSuccess. Values handled by ResultDispatch before this body has run are dropped.
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SuccessHandlerSetup(callbacks, this, null)
        );

        // Every emission launches a new coroutine in the shared scope, tied to the view's
        // lifecycle.
        liveData.observe(getViewLifecycleOwner(), new Observer() {
            public void onChanged(Object value) {
                // One coroutine per emission. A null value is passed on and replaced by
                // ResultDispatch.
                BuildersKt.launch(
                        scope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new ResultDispatch(callbacks, value, null)
                );
            }
        });
        // The four status streams get separate observers that share this scope and these
        // callbacks.
        liveData.getState().observe(getViewLifecycleOwner(), new ResultStateObserver<>(scope, callbacks));
        liveData.getRetryCount().observe(getViewLifecycleOwner(), new ObserveIntListener<>(scope, callbacks));
        liveData.getErrorCount().observe(getViewLifecycleOwner(), new ErrorCountObserver<>(scope, callbacks));
        liveData.getErrorInfo().observe(getViewLifecycleOwner(), new ErrorObserver<>(scope, callbacks));
        // Starts the hot-address load only after every observer is attached.
        viewModel.getValue().getHotAddressData();
    }

    /**
     * Installs the onSuccess handler on the shared callbacks. The body never suspends.
     */
    static final class SuccessHandlerSetup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        private ResponseCallbacks callbacks;
        private HotAddressFragment fragment;

        SuccessHandlerSetup(ResponseCallbacks callbacks, HotAddressFragment fragment, Continuation completion) {
            super(2, completion);
            this.callbacks = callbacks;
            this.fragment = fragment;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation completion) {
            // Runs a fresh instance bound to the given continuation straight through and returns
            // Unit.
            SuccessHandlerSetup setup = new SuccessHandlerSetup(callbacks, fragment, completion);
            Unit unit = Unit.INSTANCE;
            setup.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows a failed resume result before the handler is set.
            kotlin.ResultKt.throwOnFailure(result);
            callbacks.setOnSuccess(new Function1() {
                @Override
                public Object invoke(Object value) {
                    List list = (List) value;
                    // A null list throws here. Lists that arrive through ResultDispatch are never
                    // null.
                    Intrinsics.checkNotNullParameter(list, "it");
                    // Refills the adapter's item list in place, so getItemList must return the
                    // list the adapter draws from. notifyDataSetChanged then rebinds every row,
                    // because no finer change is reported.
                    fragment.getAdapter().getItemList().clear();
                    fragment.getAdapter().getItemList().addAll(list);
                    fragment.getAdapter().notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object argument, Continuation continuation) {
            return new SuccessHandlerSetup(callbacks, fragment, continuation);
        }

    }

    /**
     * Delivers one emitted value to the onSuccess handler that is current when it runs.
     */
    static final class ResultDispatch extends SuspendLambda implements Function2<Object, Object, Object> {

        ResponseCallbacks callbacks;
        Object value;

        ResultDispatch(
                ResponseCallbacks callbacks,
                Object value,
                Continuation completion) {
            super(2, completion);
            this.callbacks = callbacks;
            this.value = value;
        }

        @Override
        public Object invoke(Object scopeArg, Object completionArg) {
            CoroutineScope scope = (CoroutineScope) scopeArg;
            Continuation completion = (Continuation) completionArg;
            ResultDispatch dispatch = new ResultDispatch(callbacks, value, completion);
            Unit unit = Unit.INSTANCE;
            dispatch.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            try {
                kotlin.ResultKt.throwOnFailure(result);
                Function1 success = callbacks.getOnSuccess();
                // If the handler is not set yet, the value is discarded.
                if (success != null) {
                    Object resp = value;
                    // Example: a null emission reaches the handler as an empty ArrayList, which
                    // empties the grid.
                    if (resp == null) {
                        resp = new ArrayList();
                    }
                    success.invoke(resp);
                }
                return Unit.INSTANCE;
            } catch (Throwable t) {
                // Throwables leave the coroutine unchanged. The return type only allows the throw
                // statement to compile.
                throw sneakyThrow(t);
            }
        }

        @Override
        public final Continuation create(Object argument, Continuation continuation) {
            return new ResultDispatch(callbacks, value, continuation);
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is unchecked because of erasure, so the original throwable is thrown as it
            // is.
            throw (T) thrown;
        }

    }

}
