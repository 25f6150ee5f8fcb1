/*
 * Shows one page of the fifteen-day forecast, using a ForecastViewModel whose store and factory
 * come from the hosting activity, so every page shares one instance. onCreateView inflates the
 * binding before onViewCreated reads the page position and connects five observers of the days
 * state to one ResponseCallbacks. BeanBinder writes into the views through the static getBinding
 * and stores the page's skycon through setSkycon. onResume then publishes that skycon to the view
 * model.
 */
package com.pelvivel.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pelvivel.weather.base.BaseFragment;
import com.pelvivel.weather.livedata.ErrorCountObserver;
import com.pelvivel.weather.livedata.ErrorObserver;
import com.pelvivel.weather.livedata.ObserveIntListener;
import com.pelvivel.weather.livedata.ResponseCallbacks;
import com.pelvivel.weather.livedata.ResultStateObserver;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.data.bean.FifteenAllBean;
import com.pelvivel.weather.databinding.FragmentFifteenBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FifteenEveryDayFragment extends BaseFragment {
    /**
     * Null until onCreateView runs, so getBinding must not be used before that.
     */
    private FragmentFifteenBinding binding;

    /**
     * Resolved on the first getValue, with the store, creation extras and factory all taken from
     * the activity. requireActivity throws if that first access comes while the fragment is
     * detached.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ForecastViewModel.class), new ActivityViewModelStoreGetter(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactoryGetter(this));
    /**
     * Holds an empty string until BeanBinder stores the page's skycon.
     */
    private String skycon = "";

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = FragmentFifteenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Whichever page resumes last overwrites the shared message state with its own skycon, or
        // with an empty string if it has not been bound yet.
        super.onResume();
        ((ForecastViewModel) viewModel.getValue()).getMessageState().setValue(skycon);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // Null when the fragment has no arguments. getInt returns 0 when the key is absent from an
        // existing bundle.
        final Integer position = arguments == null ? null : Integer.valueOf(arguments.getInt("args:position"));
        final ViewStateLiveData dataListState = ((ForecastViewModel) viewModel.getValue()).getDaysState();
        final ResponseCallbacks<List<FifteenAllBean>> callbacks = new ResponseCallbacks<>();
        // MainScope runs its coroutines on the main dispatcher, so callbacks launched in it may
        // touch views.
        final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // The success callback is handed to launch before any observer is registered. All five
        // observers share this one callbacks instance and scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DayPageBlock(callbacks, null, position, this));
        // Each observer is tied to the view lifecycle, so a recreated view does not add to them.
        dataListState.observe(getViewLifecycleOwner(), new DayPageObserver<List<FifteenAllBean>>(scope, callbacks));
        // The retry count, result state, error count and error info streams each get their own
        // observer, all driving the same callbacks and scope.
        dataListState.getRetryCount().observe(getViewLifecycleOwner(), new ObserveIntListener(scope, callbacks));
        dataListState.getState().observe(getViewLifecycleOwner(), new ResultStateObserver<List<FifteenAllBean>>(scope, callbacks));
        dataListState.getErrorCount().observe(getViewLifecycleOwner(), new ErrorCountObserver<List<FifteenAllBean>>(scope, callbacks));
        dataListState.getErrorInfo().observe(getViewLifecycleOwner(), new ErrorObserver<List<FifteenAllBean>>(scope, callbacks));

    }

    /**
     * A static accessor that lets BeanBinder reach the private binding. It returns null if the
     * view has not been created.
     */
    public static final FragmentFifteenBinding getBinding(FifteenEveryDayFragment fragment) {
        return fragment.binding;
    }

    /**
     * Called by BeanBinder with the bound entry's skycon, which onResume later publishes.
     */
    public static final void setSkycon(FifteenEveryDayFragment fragment, String skycon) {
        fragment.skycon = skycon;
    }
}
