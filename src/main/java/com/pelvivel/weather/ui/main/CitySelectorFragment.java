/*
 * Shows the located city followed by the saved cities and opens the address screen to add more.
 * Whenever the view is created, the address list changes or the location changes, it sends the
 * located ad code and every saved ad code to a view model shared with the activity. Answers come
 * back through the view model's live data: SelectedCitiesObserver launches each value on a main
 * scope, and SelectedCitiesConsumer, installed as the success callback by CitySyncContinuation,
 * names the entries and replaces the adapter's items. The adapter lives as long as the fragment,
 * while the binding lives only as long as the view.
 */
package com.pelvivel.weather.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.Toast;

import androidx.core.app.AppHelpers;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvivel.weather.base.BaseFragment;
import com.pelvivel.weather.annotation.UseEventBus;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.pelvivel.weather.livedata.ObserveIntListener;
import com.pelvivel.weather.livedata.ResultStateObserver;
import com.pelvivel.weather.livedata.ErrorObserver;
import com.pelvivel.weather.livedata.ErrorCountObserver;
import com.pelvivel.weather.livedata.ResponseCallbacks;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.data.bean.AddressUpdateBean;
import com.pelvivel.weather.data.bean.SelectedWeaherBean;
import com.pelvivel.weather.databinding.FragmentSelectorCityBinding;
import com.pelvivel.weather.event.EnabledFlag;
import com.pelvivel.weather.event.LocationChangedEvent;
import com.pelvivel.weather.service.LocationService;
import com.pelvivel.weather.ui.address.AddressSettingActivity;
import com.pelvivel.weather.adapter.AddCityDelegate;
import com.zhuoyue.weather.zytq.app.R;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

@UseEventBus
@UseImmersionBar
public final class CitySelectorFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0x00000000;

    /**
     * Built on the first getAdapter call and kept across view recreation, so every view binds the
     * same adapter instance.
     */
    private final Lazy adapter = LazyKt.lazy(CityAdapterFactory.INSTANCE);
    // view model shared with the hosting activity
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SelectCityViewModel.class),
            new ActivityViewModelStoreProvider(this),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            new ActivityViewModelFactoryProvider(this));

    /**
     * Empty when handed to the adapter in onViewCreated, so the list shows nothing until the first
     * answer replaces the items.
     */
    private ArrayList<SelectedWeaherBean> selectedCities = new ArrayList<>();
    /**
     * Set in onCreateView and cleared in onDestroyView; it is only valid between those two calls.
     */
    private FragmentSelectorCityBinding binding;
    /**
     * Toggled by onEditClicked; it decides the edit button's label and the adapter's add mode.
     */
    private boolean isEditing;

    /**
     * Static accessor that lets SelectedCitiesConsumer, a separate class, reach the private
     * adapter.
     */
    public static final AddCityDelegate adapterOf(CitySelectorFragment fragment) {
        return fragment.getAdapter();
    }

    private AddCityDelegate getAdapter() {
        return (AddCityDelegate) adapter.getValue();
    }

    // requests weather for the located city followed by all saved cities
    private void refreshCityCodes() {
        // Without a located ad code nothing is requested, because SelectedCitiesConsumer names
        // entries by position and expects the located city first.
        if (!TextUtils.isEmpty(LocationService.getAdCode())) {
            List<AddressNativeBean> savedAddresses = AppSettings.INSTANCE.getAddressList();
            ArrayList<Integer> cityCodes = new ArrayList<>();
            // Example: located code 1001 plus two saved addresses with 2002 and 3003 gives [1001,
            // 2002, 3003]; parseInt throws NumberFormatException on any code that is not a decimal
            // integer.
            cityCodes.add(Integer.parseInt(LocationService.getAdCode()));
            for (AddressNativeBean addressBean : savedAddresses) {
                cityCodes.add(Integer.parseInt(addressBean.getAdCode()));
            }
            ((SelectCityViewModel) viewModel.getValue()).requestData(cityCodes);
        }
    }

    /**
     * Both this event and a location change resend the full code list rather than an incremental
     * change.
     */
    @Subscribe
    public final void addressUpdate(AddressUpdateBean bean) {
        refreshCityCodes();
    }

    @Subscribe
    public final void locationChanged(LocationChangedEvent event) {
        refreshCityCodes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectorCityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppHelpers.initImmersionBar(this, true);

        // The request goes out before the observers are attached; the answers arrive through the
        // view model's live data observed below.
        refreshCityCodes();

        ViewStateLiveData cityLiveData = ((SelectCityViewModel) viewModel.getValue()).getCityLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ResponseCallbacks callbacks = new ResponseCallbacks<>();
        // Main-thread scope shared by the setup coroutine and every observer below.
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // Sets SelectedCitiesConsumer as the success callback that each ResultDeliveryContinuation
        // reads when it runs; a delivery that finds no callback drops its value.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CitySyncContinuation(callbacks, null, this));
        // Each new city list is launched on scope and passed to that callback, with null turned
        // into an empty list.
        cityLiveData.observe(viewLifecycleOwner, new SelectedCitiesObserver<>(scope, callbacks));
        // The error count, state, error info and retry count channels share the same scope and
        // callbacks object, all tied to the view's lifecycle.
        cityLiveData.getErrorCount().observe(viewLifecycleOwner, new ErrorCountObserver<>(scope, callbacks));
        cityLiveData.getState().observe(viewLifecycleOwner, new ResultStateObserver<>(scope, callbacks));
        cityLiveData.getErrorInfo().observe(viewLifecycleOwner, new ErrorObserver<>(scope, callbacks));
        cityLiveData.getRetryCount().observe(viewLifecycleOwner, new ObserveIntListener<>(scope, callbacks));

        // Binds the adapter's items before the layout manager and adapter are set on the list.
        getAdapter().replaceItems(selectedCities);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(getAdapter());
        binding.edit.setOnClickListener(this::onEditClicked);

        binding.back.setOnClickListener(AlertToggleOnClickListener.INSTANCE);

        final View search = binding.search;
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // ignores repeated clicks within 300 ms
                long currentTimeMillis = System.currentTimeMillis();
                // Checkable views pass on every click; others need more than 300 ms since the last
                // accepted click, so clicks at 1000 and 1200 ms leave the second one ignored.
                if (currentTimeMillis - AppHelpers.getLastClickTime(search) > 300L || search instanceof Checkable) {
                    // Only accepted clicks update the stored time, so ignored clicks do not extend
                    // the window.
                    AppHelpers.setLastClickTime(search, currentTimeMillis);
                    // Opening the address screen is refused once eight saved addresses exist,
                    // which is eight cities plus the located one at the top of the list.
                    if (AppSettings.INSTANCE.getAddressList().size() >= 8) {
                        FragmentActivity activity = CitySelectorFragment.this.getActivity();
                        // getActivity returns null when the fragment is detached, and the toast is
                        // skipped in that case.
                        if (activity != null) {
                            Toast.makeText(activity, R.string.most_nine_city, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Context context = CitySelectorFragment.this.requireContext();
                        AddressSettingActivity.start(context);

                        AppHelpers.postEvent(new EnabledFlag(true));
                    }
                }
            }
        });

        // Same debounce and limit as the search button, but with its own listener and its own
        // last-click time.
        final View addCity = binding.addCity;
        addCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // ignores repeated clicks within 300 ms
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - AppHelpers.getLastClickTime(addCity) > 300L || addCity instanceof Checkable) {
                    AppHelpers.setLastClickTime(addCity, currentTimeMillis);
                    if (AppSettings.INSTANCE.getAddressList().size() >= 8) {
                        FragmentActivity activity = CitySelectorFragment.this.getActivity();
                        if (activity != null) {
                            Toast.makeText(activity, R.string.most_nine_city, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Context context = CitySelectorFragment.this.requireContext();
                        AddressSettingActivity.start(context);

                        AppHelpers.postEvent(new EnabledFlag(true));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view, so it lets go of the list here; onViewCreated binds it
        // to the next one.
        binding.cityList.setAdapter(null);
        // Cleared so the old view can be released; binding must not be used again until
        // onCreateView runs.
        binding = null;
    }

    /**
     * The label shows what the next tap does: finish while editing, edit otherwise. The adapter
     * gets the new state after the flip.
     */
    private void onEditClicked(View view) {
        if (isEditing) {
            binding.edit.setText(R.string.edit);
        } else {
            binding.edit.setText(R.string.finish);
        }
        isEditing = !isEditing;
        getAdapter().setAddMode(isEditing);
    }
}
