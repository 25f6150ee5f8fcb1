/*
 * Shows a list of addresses that the activity-scoped AddressSettingViewModel loads for rootCode.
 * Each list that arrives through the city-address LiveData replaces the HotAddressDelegate's
 * items. Results travel through a ResponseCallbacks object: a SuccessHandlerSetup coroutine
 * installs the onSuccess handler, and every LiveData emission launches a ResultDispatch coroutine
 * in the same main scope that passes the value to that handler. The historyData and titleHistory
 * stacks hold earlier lists and titles, and the backspace button pops one of each to restore them.
 */
package com.pelvivel.weather.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.pelvivel.weather.adapter.HotAddressDelegate;
import com.pelvivel.weather.base.BaseLazyFragment;
import com.pelvivel.weather.livedata.ErrorCountObserver;
import com.pelvivel.weather.livedata.ErrorObserver;
import com.pelvivel.weather.livedata.ObserveIntListener;
import com.pelvivel.weather.livedata.ResponseCallbacks;
import com.pelvivel.weather.livedata.ResultStateObserver;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.data.bean.AddressBean;
import com.pelvivel.weather.databinding.DetailAddressBinding;
import com.pelvivel.weather.service.LocationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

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

public final class DetailedAddressFragment extends BaseLazyFragment {
    /**
     * Assigned in onCreateView. onViewCreated and the backspace click handler both read it, so it
     * must be set before either runs.
     */
    DetailAddressBinding binding;
    /**
     * Built on the first getValue, which happens in onViewCreated. The click listener receives
     * both the adapter and this fragment.
     */
    private final Lazy<HotAddressDelegate> adapter = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            HotAddressDelegate adapter = new HotAddressDelegate();
            adapter.setOnItemClickListener(new AddressItemClickListener(adapter, DetailedAddressFragment.this));
            return adapter;
        }
    });
    /**
     * Code sent with the getCity request made at the end of onViewCreated.
     */
    private String rootCode = "100000";
    /**
     * All three suppliers take the store, creation extras and factory from the host activity.
     * Every fragment of that activity that asks for AddressSettingViewModel this way therefore
     * gets one shared instance, which outlives this fragment's view. The first access must happen
     * while the fragment is attached, because requireActivity throws otherwise.
     */
    private final Lazy<AddressSettingViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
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
    /**
     * Earlier lists, with the most recent on top. Each accepted backspace click pops one entry and
     * puts it back into the adapter.
     */
    final Stack<List<AddressBean>> historyData = new Stack<List<AddressBean>>();
    /**
     * Kept in step with historyData. Each accepted click pops one entry from each stack, so
     * entries must be pushed in pairs.
     */
    final Stack<String> titleHistory = new Stack<String>();

    private HotAddressDelegate getAdapter() {
        return adapter.getValue();
    }

    AddressSettingViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Does nothing on resume. The location text is set only once, in onViewCreated.
     */
    @Override
    public void onEveryResume() {}

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DetailAddressBinding binding = DetailAddressBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        // Stored so that onViewCreated and the click handler can reach the views after this method
        // returns.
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
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter.getValue());
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.location.requestFocus();
        binding.location.setText(LocationService.getPoiName());
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View backspace = binding.backspace;
        backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Continues only when currentTime exceeds the value from AppHelpers.getLastClickTime(backspace) by more
                // than 300, or always for a Checkable view. For example, 1000 against 1250 gives
                // 250, and the click is skipped.
                long currentTime = System.currentTimeMillis();
                if (currentTime - androidx.core.app.AppHelpers.getLastClickTime(backspace) > 300L
                        || (backspace instanceof Checkable)) {
                    // The time is recorded before the work is done, so a second tap within 300 ms
                    // of this one is ignored.
                    androidx.core.app.AppHelpers.setLastClickTime(backspace, currentTime);
                    // An accepted click takes one entry from each stack, so both stacks must be
                    // non-empty whenever backspace can be pressed.
                    getAdapter().replaceItems(historyData.pop());
                    binding.selectLocation.setText(titleHistory.pop());
                    Group group = binding.selectLocationGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "binding.selectLocationGroup");
                    // The selection group stays visible only while an earlier list remains to go
                    // back to. After the last pop it is hidden.
                    androidx.core.app.AppHelpers.visibleOrGone(group, !historyData.isEmpty());
                    // Once the list history runs out, any leftover titles are dropped so that both
                    // stacks start again empty and in step.
                    if (historyData.isEmpty()) {
                        titleHistory.clear();
                    }
                }
            }
        });
        // The ViewModel belongs to the activity, so this LiveData may already hold a value, which
        // LiveData delivers to the new observer once the view is started.
        ViewStateLiveData<List<AddressBean>> liveData = getViewModel().getCityAddressLiveData();
        ResponseCallbacks<List<AddressBean>> callbacks = new ResponseCallbacks<>();
        // MainScope dispatches on the main thread. The handler setup and each ResultDispatch
        // therefore run there in launch order, and onSuccess touches the adapter on the UI thread.
        final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

        // Installs the onSuccess handler. Any value that reaches ResultDispatch before this body
        // has run finds no handler.
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SuccessHandlerSetup(callbacks, this, null)
        );

        // Each emitted value goes to a new coroutine in the same scope. The observer follows the
        // view's lifecycle.
        liveData.observe(getViewLifecycleOwner(), new Observer() {

            @Override
            public void onChanged(Object value) {
                // The value is captured as it is, including null. ResultDispatch turns null into
                // an empty list.
                BuildersKt.launch(
                        scope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new ResultDispatch(callbacks, value, null)
                );
            }
        });
        // The state, retry-count, error-count and error-info streams each get their own observer.
        // All of them share the scope and callbacks used by the success path.
        liveData.getState().observe(getViewLifecycleOwner(), new ResultStateObserver<>(scope, callbacks));
        liveData.getRetryCount().observe(getViewLifecycleOwner(), new ObserveIntListener<>(scope, callbacks));
        liveData.getErrorCount().observe(getViewLifecycleOwner(), new ErrorCountObserver<>(scope, callbacks));
        liveData.getErrorInfo().observe(getViewLifecycleOwner(), new ErrorObserver<>(scope, callbacks));

        // Requests city addresses for rootCode only after every observer is in place.
        getViewModel().getCity(rootCode,null);
    }

    /**
     * Coroutine body that sets the onSuccess handler on the shared ResponseCallbacks. It never
     * suspends, so invokeSuspend completes in a single pass.
     */
    static final class SuccessHandlerSetup extends SuspendLambda implements Function2<Object, Object, Object> {

        ResponseCallbacks callbacks;
        DetailedAddressFragment fragment;

        SuccessHandlerSetup(
                ResponseCallbacks callbacks,
                DetailedAddressFragment fragment,
                Continuation completion) {
            super(2, completion);
            this.callbacks = callbacks;
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object scopeArg, Object completionArg) {
            CoroutineScope scope = (CoroutineScope) scopeArg;
            Continuation completion = (Continuation) completionArg;
            // Makes a fresh instance bound to the given continuation and runs its body directly.
            // It returns Unit instead of a suspension marker because the body never suspends.
            SuccessHandlerSetup setup = new SuccessHandlerSetup(callbacks, fragment, completion);
            Unit unit = Unit.INSTANCE;
            setup.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure, before any handler is set.
            kotlin.ResultKt.throwOnFailure(result);
            callbacks.setOnSuccess(
                    new Function1() {
                        @Override
                        public Object invoke(Object value) {
                            List list = (List) value;
                            // Throws on a null list. Values that come through ResultDispatch have
                            // null already replaced by an empty list.
                            Intrinsics.checkNotNullParameter(list, "it");
                            // Each successful result replaces the whole list on screen. Nothing is
                            // pushed onto historyData here.
                            fragment.getAdapter().replaceItems(list);
                            return Unit.INSTANCE;
                        }
                    }
            );
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object argument, Continuation continuation) {
            return new SuccessHandlerSetup(callbacks, fragment, continuation);
        }

    }

    /**
     * Coroutine body that hands one emitted value to whatever onSuccess handler is set when it
     * runs.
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
                Function1 onSuccess = callbacks.getOnSuccess();
                // With no handler set yet, the value is dropped, not queued.
                if (onSuccess != null) {
                    Object data = this.value;
                    // Example: an emission of null reaches the handler as an empty ArrayList, so
                    // the displayed list becomes empty instead of the handler's null check
                    // throwing.
                    if (data == null) {
                        data = new ArrayList();
                    }
                    onSuccess.invoke(data);
                }
                return Unit.INSTANCE;
            } catch (Throwable th) {
                // Any throwable from throwOnFailure or the handler leaves the coroutine unchanged,
                // not wrapped. The RuntimeException return type only lets this be written as a
                // throw statement.
                throw sneakyThrow(th);
            }
        }

        @Override
        public final Continuation create(Object argument, Continuation continuation) {
            return new ResultDispatch(callbacks, value, continuation);
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure makes this cast unchecked at run time, so the original throwable is thrown
            // as it is and the method never returns normally.
            throw (T) thrown;
        }

    }

}
