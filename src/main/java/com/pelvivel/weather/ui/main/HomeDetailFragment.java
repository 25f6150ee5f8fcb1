/*
 * One page of the home weather pager: it resolves a location for its position, requests weather
 * for it and renders five HomeFragmentViewModel streams (recent weather, 24 hours, 15 days, life
 * indexes, alerts). onViewCreated reads the position argument and fills adCode, coordinates and
 * address, from LocationService on page 0 or from the saved address list otherwise. It then sets
 * up the life-index grid and listeners, calls initData to wire the streams and calls
 * refreshWeather to request data. Helper classes in this package change the views and the tab flag
 * through the static accessors. EventBus events for location changes and refresh requests trigger
 * new requests.
 */
package com.pelvivel.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.AppHelpers;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvivel.weather.WeatherApp;
import com.pelvivel.weather.base.BaseBindingAdapter;
import com.pelvivel.weather.base.BaseFragment;
import com.pelvivel.weather.annotation.UseEventBus;
import com.pelvivel.weather.livedata.ErrorCountObserver;
import com.pelvivel.weather.livedata.ErrorObserver;
import com.pelvivel.weather.livedata.ObserveIntListener;
import com.pelvivel.weather.livedata.ResponseCallbacks;
import com.pelvivel.weather.livedata.ResultStateObserver;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.data.bean.LifeIndexBean;
import com.pelvivel.weather.data.bean.RecentWeather;
import com.pelvivel.weather.data.bean.WeatherAlertBean;
import com.pelvivel.weather.databinding.FragmentHomeDetailBinding;
import com.pelvivel.weather.databinding.ItemMainLifeIndexBinding;
import com.pelvivel.weather.event.RefreshEvent;
import com.pelvivel.weather.event.LocationChangedEvent;
import com.pelvivel.weather.event.NetworkErrorEvent;
import com.pelvivel.weather.event.SkyconInfo;
import com.pelvivel.weather.adapter.LifeIndexDelegate;
import com.pelvivel.weather.service.LocationService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhuoyue.weather.zytq.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@UseEventBus
public final class HomeDetailFragment extends BaseFragment {
    /**
     * Created in the constructor with this fragment as owner; the helper classes reach it through
     * getViewModel.
     */
    private final Lazy viewModel;

    /**
     * The page that follows the device location. Every other position p reads saved address p - 1.
     */
    public static final int HOME_POSITION = 0;

    /**
     * Read from the args:position argument in onViewCreated; 0 until then.
     */
    private int position;

    /**
     * Set in onCreateView. The methods of this class throw UninitializedPropertyAccessException
     * naming mBinding when it is still null, but getBinding returns it unchecked.
     */
    private FragmentHomeDetailBinding binding;

    /**
     * Set to true by ForecastTabsBinder after its first build. Nothing in this class sets it back
     * to false.
     */
    private boolean tabsInitialized;

    /**
     * Sent with adCode to requestData.
     */
    private double longitude, latitude;
    /**
     * 0 means no location is known yet, and refreshWeather then sends no request.
     */
    private int adCode;
    /**
     * Passed to WeatherAlertActivity with the alert list; starts as the empty string set in the
     * constructor.
     */
    private String address;

    /**
     * Each child fragment is created on first access and then reused for every later 15-day
     * result.
     */
    private final Lazy trendFragment = kotlin.LazyKt.lazy(TrendFragmentFactory.INSTANCE);
    private final Lazy listFragment = kotlin.LazyKt.lazy(ListFragmentFactory.INSTANCE);

    /**
     * Titles of the two 15-day tabs, trend first and list second; ForecastTabsBinder adds them in
     * this order.
     */
    private final List<String> tabTitles = CollectionsKt.listOf(AppHelpers.getAppString(R.string.trend), AppHelpers.getAppString(R.string.list));
    /**
     * Parallel to indexIcons: LifeIndexBinder uses the same position in both lists, so position 5
     * gives both the name and the icon for carWashingIndex.
     */
    private final List<String> indexNames = CollectionsKt.listOf(AppHelpers.getAppString(R.string.huazhuang_index),
            AppHelpers.getAppString(R.string.ultraviolet_rays_index),
            AppHelpers.getAppString(R.string.sunscreen_index),
            AppHelpers.getAppString(R.string.heart_index),
            AppHelpers.getAppString(R.string.clothes_index),
            AppHelpers.getAppString(R.string.car_index));
    private final List<Integer> indexIcons = CollectionsKt.listOf(R.drawable.ic_huazhuang,
            R.drawable.ic_ultraviolet_rays,
            R.drawable.ic_sun_screen,
            R.drawable.ic_heart,
            R.drawable.ic_clothes,
            R.drawable.ic_car);

    /**
     * Created on first access by AdapterFactory, which also attaches the item click listener.
     */
    private final Lazy adapter =
            kotlin.LazyKt.lazy(
                    new AdapterFactory());

    /**
     * The list the adapter shows before any life-index result arrives. Until then it stays empty.
     */
    private ArrayList<LifeIndexBean> lifeIndexes = new ArrayList<>();

    public HomeDetailFragment() {
        super();
        // The fragment itself is the owner, so the view model lives in this fragment's own store.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Nothing is created here. The first getValue, in requireViewModel, creates or fetches the
        // view model, and the fragment must be attached by then for its store to be available.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeFragmentViewModel.class),
                new ViewModelStoreProducer(fragmentProvider), () -> getDefaultViewModelCreationExtras(),
                new ViewModelFactoryProducer(fragmentProvider, this)
        );
        this.address = "";
    }

    private HomeFragmentViewModel requireViewModel() {
        return (HomeFragmentViewModel) this.viewModel.getValue();
    }

    private LifeIndexDelegate requireAdapter() {
        return (LifeIndexDelegate) this.adapter.getValue();
    }

    /**
     * Wires all five streams with the same pattern: new callbacks, a fresh MainScope, a launched
     * block that fills the callbacks, then observers on the value, retry count, state, error count
     * and error info. All of a stream's observers share its scope and callbacks. onViewCreated
     * calls it once per created view.
     */
    public void initData() {
        ViewStateLiveData recentWeatherState =
                requireViewModel().getRecentWeather();
        // Every stream is tied to the view lifecycle, so a recreated view replaces the observers
        // of the old one instead of adding to them.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Each stream gets its own callbacks, so a handler set for one stream never fires for
        // another.
        ResponseCallbacks recentCallbacks = new ResponseCallbacks();
        // MainScope runs its coroutines on the main dispatcher, so the blocks and actions touch
        // views on the UI thread.
        kotlinx.coroutines.CoroutineScope recentScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        kotlinx.coroutines.BuildersKt.launch(recentScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CurrentWeatherBlock(recentCallbacks, null, this));
        recentWeatherState.observe(viewLifecycleOwner,
                new RecentWeatherObserver(recentScope, recentCallbacks));
        // These four observers get the same scope and callbacks as the value observer, so each
        // handler the block installed is reachable from them.
        recentWeatherState.getRetryCount().observe(viewLifecycleOwner, new ObserveIntListener(recentScope, recentCallbacks));
        recentWeatherState.getState().observe(viewLifecycleOwner, new ResultStateObserver(recentScope, recentCallbacks));
        recentWeatherState.getErrorCount().observe(viewLifecycleOwner, new ErrorCountObserver(recentScope, recentCallbacks));
        recentWeatherState.getErrorInfo().observe(viewLifecycleOwner, new ErrorObserver(recentScope, recentCallbacks));
        ViewStateLiveData hours24State = requireViewModel().getHours24Data();
        ResponseCallbacks hours24Callbacks = new ResponseCallbacks();
        kotlinx.coroutines.CoroutineScope hours24Scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // HourlyForecastBlock wires the 24-hour stream and sets HourlyForecastBinder as its
        // success handler.
        kotlinx.coroutines.BuildersKt.launch(hours24Scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HourlyForecastBlock(hours24Callbacks, null, this));
        hours24State.observe(viewLifecycleOwner,
                new Hours24Observer(hours24Scope, hours24Callbacks));
        hours24State.getRetryCount().observe(viewLifecycleOwner, new ObserveIntListener(hours24Scope, hours24Callbacks));
        hours24State.getState().observe(viewLifecycleOwner, new ResultStateObserver(hours24Scope, hours24Callbacks));
        hours24State.getErrorCount().observe(viewLifecycleOwner, new ErrorCountObserver(hours24Scope, hours24Callbacks));
        hours24State.getErrorInfo().observe(viewLifecycleOwner, new ErrorObserver(hours24Scope, hours24Callbacks));
        ViewStateLiveData days15State = requireViewModel().getDays15Data();
        ResponseCallbacks days15Callbacks = new ResponseCallbacks();
        kotlinx.coroutines.CoroutineScope days15Scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // The 15-day stream is wired by DailyForecastBlock, whose success handler
        // ForecastTabsBinder builds or updates the forecast tabs.
        kotlinx.coroutines.BuildersKt.launch(days15Scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DailyForecastBlock(days15Callbacks, null, this));
        days15State.observe(viewLifecycleOwner,
                new Days15Observer(days15Scope, days15Callbacks));
        days15State.getRetryCount().observe(viewLifecycleOwner, new ObserveIntListener(days15Scope, days15Callbacks));
        days15State.getState().observe(viewLifecycleOwner, new ResultStateObserver(days15Scope, days15Callbacks));
        days15State.getErrorCount().observe(viewLifecycleOwner, new ErrorCountObserver(days15Scope, days15Callbacks));
        days15State.getErrorInfo().observe(viewLifecycleOwner, new ErrorObserver(days15Scope, days15Callbacks));

        ViewStateLiveData lifeIndexState =
                requireViewModel().getLifeIndexes();
        ResponseCallbacks lifeIndexCallbacks = new ResponseCallbacks();
        kotlinx.coroutines.CoroutineScope lifeIndexScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // Life indexes are wired by LifeIndexBlock, which sets only a loading handler and a
        // success handler.
        kotlinx.coroutines.BuildersKt.launch(lifeIndexScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LifeIndexBlock(lifeIndexCallbacks, null, this));
        lifeIndexState.observe(viewLifecycleOwner,
                new LifeIndexObserver(lifeIndexScope, lifeIndexCallbacks));
        lifeIndexState.getRetryCount().observe(viewLifecycleOwner, new ObserveIntListener(lifeIndexScope, lifeIndexCallbacks));
        lifeIndexState.getState().observe(viewLifecycleOwner, new ResultStateObserver(lifeIndexScope, lifeIndexCallbacks));
        lifeIndexState.getErrorCount().observe(viewLifecycleOwner, new ErrorCountObserver(lifeIndexScope, lifeIndexCallbacks));
        lifeIndexState.getErrorInfo().observe(viewLifecycleOwner, new ErrorObserver(lifeIndexScope, lifeIndexCallbacks));

        ViewStateLiveData alertsState =
                requireViewModel().getWeatherAlerts();
        ResponseCallbacks alertsCallbacks = new ResponseCallbacks();
        kotlinx.coroutines.CoroutineScope alertsScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // AlertBlock installs only loading and success handlers, as LifeIndexBlock does.
        kotlinx.coroutines.BuildersKt.launch(alertsScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlertBlock(alertsCallbacks, null, this));
        alertsState.observe(viewLifecycleOwner,
                new AlertsObserver(alertsScope, alertsCallbacks));
        alertsState.getRetryCount().observe(viewLifecycleOwner, new ObserveIntListener(alertsScope, alertsCallbacks));
        alertsState.getState().observe(viewLifecycleOwner, new ResultStateObserver(alertsScope, alertsCallbacks));
        alertsState.getErrorCount().observe(viewLifecycleOwner, new ErrorCountObserver(alertsScope, alertsCallbacks));
        alertsState.getErrorInfo().observe(viewLifecycleOwner, new ErrorObserver(alertsScope, alertsCallbacks));
    }

    /**
     * Only the home page reacts. Other pages keep the saved address they read in onViewCreated.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void locationChanged(LocationChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (position == HOME_POSITION) {
            address = LocationService.getPoiName();
            // getAdCode must return a decimal integer here, or parseInt throws
            // NumberFormatException. Longitude and latitude are read with it, from the same fix.
            adCode = Integer.parseInt(LocationService.getAdCode());
            longitude = LocationService.getLongitude();
            latitude = LocationService.getLatitude();
            // Requests data with the new values; refreshWeather skips the request if adCode is
            // still 0.
            refreshWeather();
        }
    }

    /**
     * The container is passed only for layout parameters and attachToRoot is false, because the
     * fragment manager attaches the returned root itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Kept in a field because every later step and all the helper classes read it through
        // getBinding.
        this.binding = FragmentHomeDetailBinding.inflate(inflater, container, false);
        FragmentHomeDetailBinding binding = this.binding;
        if (binding != null) {
            SmartRefreshLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getValue is null until the recent-weather stream has delivered a value, and nothing is
        // posted then.
        RecentWeather data = requireViewModel().getRecentWeather().getValue();
        if (data != null) {
            AppHelpers.postEvent(new SkyconInfo(data.getSkycon()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        // getInt returns 0 when the key is absent, so a bundle without args:position makes this
        // the home page. Only a missing bundle leaves null and fails the check below.
        Integer argPosition = arguments == null ? null : arguments.getInt("args:position");
        Intrinsics.checkNotNull(argPosition);
        this.position = argPosition;
        if (this.position == HOME_POSITION) {
            // With an empty ad code, adCode stays 0 and no request is sent until locationChanged
            // supplies a location.
            if (!TextUtils.isEmpty(LocationService.getAdCode())) {
                this.adCode = Integer.parseInt(LocationService.getAdCode());
                this.longitude = LocationService.getLongitude();
                this.latitude = LocationService.getLatitude();
                this.address = LocationService.getPoiName();
            }
        } else {
            // Position p maps to saved entry p - 1, so position 1 reads entry 0. The list must
            // hold at least position entries or get throws IndexOutOfBoundsException.
            List<AddressNativeBean> addresses = AppSettings.INSTANCE.getAddressList();
            // The saved ad code must be a decimal integer, or parseInt throws
            // NumberFormatException.
            this.adCode = Integer.parseInt(addresses.get(position - 1).getAdCode());
            this.longitude = addresses.get(position - 1).getLon();
            this.latitude = addresses.get(position - 1).getLat();
            this.address = addresses.get(position - 1).getAddressName();
        }
        // Gives the adapter the still-empty list before the grid is attached.
        this.requireAdapter().replaceItems(this.lifeIndexes);
        FragmentHomeDetailBinding binding = this.binding;
        if (binding != null) {
            // The life indexes are laid out three per row.
            binding.lifeIndexList.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
            FragmentHomeDetailBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.lifeIndexList.setAdapter(this.requireAdapter());
                binding = this.binding;
                if (binding != null) {
                    binding.refreshLayout.setOnRefreshListener(it -> onRefresh(this, it));
                    // View.setOnScrollChangeListener exists from API 23 onward, so older devices
                    // get no scroll listener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        FragmentHomeDetailBinding binding3 = this.binding;
                        if (binding3 != null) {
                            binding3.nestedScrollView.setOnScrollChangeListener(new HomeScrollListener(this));
                        }
                    }
                    FragmentHomeDetailBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4 = this.binding;

                        if (binding4 != null) {
                            // Alerts flip every 2000 ms, that is every two seconds.
                            // AlertViewsUpdater starts the flipping when there are several alerts:
                            // an empty flipper that flips crashes on this host.
                            binding4.viewFlipper.setFlipInterval(2000);
                            // initData runs before refreshWeather, so the handlers and observers
                            // are in place before the first request goes out.
                            this.initData();
                            this.refreshWeather();
                            binding4 = this.binding;
                            if (binding4 != null) {
                                binding4.viewFlipper.setOnClickListener(it -> HomeDetailFragment.openWeatherAlerts(this, it));
                                return;
                            }
                        }
                    }
                    // Reached only when the binding is null; the successful path returns above.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Click handler of the alert flipper. Nothing happens when the fragment has no activity or the
     * alert stream has no value yet.
     */
    public static void openWeatherAlerts(HomeDetailFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getActivity();
        if (context != null) {
            ArrayList<WeatherAlertBean> data = fragment.requireViewModel().getWeatherAlerts().getValue();
            if (data != null) {
                String address = fragment.address;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(address, "address");
                Intent intent = new Intent(context, WeatherAlertActivity.class);
                // An ArrayList matches putExtra's Serializable overload, so every WeatherAlertBean
                // in it must be serializable when the intent is sent.
                intent.putExtra("args:weather_alert", data);
                intent.putExtra("args:address", address);
                context.startActivity(intent);
            }
        }

    }

    /**
     * Pull-to-refresh callback. The RefreshLayout argument is only null-checked.
     */
    public static void onRefresh(HomeDetailFragment fragment, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.refreshWeather();
    }

    /**
     * Asks the view model for every stream's data at this page's area code and coordinates. The
     * network check and the request are independent steps.
     */
    private void refreshWeather() {
        // When AppHelpers.isNetworkAvailable returns false, a NetworkErrorEvent is posted and a running refresh is
        // finished. Execution still goes on to the adCode check below.
        if (!AppHelpers.isNetworkAvailable(WeatherApp.companion.getInstance())) {
            AppHelpers.postEvent(new NetworkErrorEvent());
            FragmentHomeDetailBinding currentBinding = this.binding;
            if (currentBinding != null) {
                if (currentBinding.refreshLayout.isRefreshing()) {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    currentBinding.refreshLayout.finishRefresh();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

        }

        // A zero adCode means no location yet, so nothing is requested; on the home page this
        // holds until LocationService supplies a non-empty ad code.
        if (this.adCode != 0) {
            requireViewModel().requestData(adCode, longitude, latitude);
        }
    }

    /**
     * Starts the refresh indicator and requests data, but only when no refresh is already running.
     * Events that arrive while a refresh is running send no extra request.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void refreshData(RefreshEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FragmentHomeDetailBinding currentBinding = this.binding;
        if (currentBinding != null) {
            if (!currentBinding.refreshLayout.isRefreshing()) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The loading handler of each stream, HomeRefreshDoneAction, later finishes this
                // refresh.
                currentBinding.refreshLayout.autoRefresh();
                refreshWeather();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

    }


    /**
     * Read by ForecastTabsBinder when it adds the tabs.
     */
    public final List<String> getTabTitles() {
        return this.tabTitles;
    }

    /**
     * LifeIndexBinder reads this list and getIconResIds at the same position.
     */
    public final List<String> getIndexNames() {
        return this.indexNames;
    }

    public final List<Integer> getIconResIds() {
        return this.indexIcons;
    }

    /**
     * Each Lazy getter creates its fragment on the first call and returns that same instance
     * afterwards.
     */
    public static final Forecast15DaysFragment getListFragment(HomeDetailFragment fragment) {
        return (Forecast15DaysFragment) fragment.listFragment.getValue();
    }

    public static final ForecastChartFragment getTrendFragment(HomeDetailFragment fragment) {
        return (ForecastChartFragment) fragment.trendFragment.getValue();
    }

    public static final boolean isTabsInitialized(HomeDetailFragment fragment) {
        return fragment.tabsInitialized;
    }

    public static final LifeIndexDelegate getAdapter(HomeDetailFragment fragment) {
        return fragment.requireAdapter();
    }

    /**
     * Returns the field unchecked, so it is null before onCreateView. Callers must run only while
     * a view exists.
     */
    public static final FragmentHomeDetailBinding getBinding(HomeDetailFragment fragment) {
        return fragment.binding;
    }

    public static final HomeFragmentViewModel getViewModel(HomeDetailFragment fragment) {
        return fragment.requireViewModel();
    }

    public static final int getPosition(HomeDetailFragment fragment) {
        return fragment.position;
    }

    /**
     * ForecastTabsBinder sets this to true after its first build.
     */
    public static final void setTabsInitialized(HomeDetailFragment fragment, boolean initialized) {
        fragment.tabsInitialized = initialized;
    }

    /**
     * An inner class, so the click listener can be handed the enclosing fragment.
     */
    final class AdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            BaseBindingAdapter<ItemMainLifeIndexBinding, LifeIndexBean> adapter = new LifeIndexDelegate();
            adapter.setOnItemClickListener(new LifeIndexItemClickListener(HomeDetailFragment.this));
            return adapter;
        }

        AdapterFactory() {
            super(0);
        }
    }
}
