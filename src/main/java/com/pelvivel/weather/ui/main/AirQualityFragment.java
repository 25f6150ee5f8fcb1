/*
 * Shows air quality for one location: the current AQI with its grade and advice, health
 * suggestions, 24-hour and 15-day lists, and monitoring stations drawn as markers on an AMap map.
 * The location (adCode, address, lon, lat) starts from LocationService. It is replaced by a saved
 * address when the main pager is not on page 0, and two EventBus events change it later.
 * loadAqiData sends five ViewModel requests with that location, and the results come back through
 * five LiveData streams observed in onFirstResume. Package classes turn those results into view
 * updates, reaching private state through the static accessors.
 */
package com.pelvivel.weather.ui.main;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.AppHelpers;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.pelvivel.weather.airquality.AirQualityIndex;
import com.pelvivel.weather.base.BaseLazyFragment;
import com.pelvivel.weather.annotation.UseEventBus;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.pelvivel.weather.livedata.ErrorCountObserver;
import com.pelvivel.weather.livedata.ErrorObserver;
import com.pelvivel.weather.livedata.ObserveIntListener;
import com.pelvivel.weather.livedata.ResponseCallbacks;
import com.pelvivel.weather.livedata.ResultStateObserver;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.databinding.FragmentAirQualityBinding;
import com.pelvivel.weather.databinding.AqiStationViewBinding;
import com.pelvivel.weather.event.LocationChangedEvent;
import com.pelvivel.weather.event.PositionInfo;
import com.pelvivel.weather.service.LocationService;
import com.pelvivel.weather.view.AirQualityProgressView;
import com.pelvivel.weather.adapter.AirQualityDetailDelegate;
import com.pelvivel.weather.adapter.AirQualityHourDelegate;
import com.pelvivel.weather.adapter.AirQualityStationDelegate;
import com.pelvivel.weather.adapter.MarkerInfoWindowAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

@UseEventBus
@UseImmersionBar
public final class AirQualityFragment extends BaseLazyFragment {

    /**
     * Page index in WeatherMainFragment for the located position. On this page the location comes
     * from LocationService; on page n above it, it comes from saved address n-1.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and never cleared here. Every accessor and consumer reaches views
     * through it, so any call before onCreateView meets null.
     */
    private FragmentAirQualityBinding binding;
    /**
     * Built on first use, with an item click listener that gets both the fragment and this
     * adapter. AqiDataConsumer fills it with the list half of the current-AQI pair.
     */
    private final Lazy aqiAdapter = LazyKt.lazy(() -> {
        AirQualityDetailDelegate adapter = new AirQualityDetailDelegate();
        adapter.setOnItemClickListener(new AirQualityItemClickListener(this, adapter));
        return adapter;
    });
    /**
     * Built by AqiHourAdapterFactory, which yields an AirQualityHourDelegate. It is filled by the
     * 24-hour stream.
     */
    private final Lazy hourAdapter = LazyKt.lazy(AqiHourAdapterFactory.INSTANCE);
    /**
     * Built by AqiStationAdapterFactory, which yields an AirQualityStationDelegate. It is filled by
     * the station stream.
     */
    private final Lazy stationAdapter = LazyKt.lazy(AqiStationAdapterFactory.INSTANCE);
    /**
     * The ViewModel store and the default factory both come from this fragment itself, so the
     * ViewModel is scoped to this fragment's ViewModelStore. Creation extras come from
     * getDefaultViewModelCreationExtras.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
    Reflection.getOrCreateKotlinClass(HomeFragmentViewModel.class),
    new ViewModelStoreProvider(new OwnerFragmentProvider(this)), () -> getDefaultViewModelCreationExtras(),
    new ViewModelFactoryProvider(new OwnerFragmentProvider(this), this));

    /**
     * Parsed with Integer.parseInt, so a non-numeric code from LocationService or from a saved
     * address throws NumberFormatException. It is sent with every request and passed to the
     * station map screen.
     */
    private int adCode;

    /**
     * Shown in locationAddress on each resume. It is not sent with the requests.
     */
    private String address;

    /**
     * The coordinates are sent with each request, center the map at zoom 11 and are passed to the
     * station map screen.
     */
    private double lon;
    private double lat;


    /**
     * Markers now on the map, kept so that StationMarkerConsumer can remove them before it draws a
     * new station list.
     */
    private final ArrayList<Marker> markers = new ArrayList<>();


    /**
     * Resolves the lazy ViewModel; the first call creates it.
     */
    private HomeFragmentViewModel getViewModel(){

        return  (HomeFragmentViewModel)viewModel.getValue();

    }

    /**
     * Seeds the location from LocationService when the fragment is constructed. onViewCreated may
     * then replace it with a saved address.
     */
    public AirQualityFragment() {
        super();
        adCode = Integer.parseInt(LocationService.getAdCode());
        address = LocationService.getPoiName();
        lon = LocationService.getLongitude();
        lat = LocationService.getLatitude();
    }

    /**
     * These static accessors let the listeners and consumers in this package read private fields
     * and lazy adapters. The adapter getters create their adapter on the first call.
     */
    public static final int getAdCode(AirQualityFragment fragment) {
        return fragment.adCode;
    }

    public static final FragmentAirQualityBinding getBinding(AirQualityFragment fragment) {
        return fragment.binding;
    }

    public static final double getLat(AirQualityFragment fragment) {
        return fragment.lat;
    }

    public static final double getLon(AirQualityFragment fragment) {
        return fragment.lon;
    }

    public static final AirQualityDetailDelegate getAqiAdapter(AirQualityFragment fragment) {
        return (AirQualityDetailDelegate) fragment.aqiAdapter.getValue();
    }

    public static final AirQualityHourDelegate getHourAdapter(AirQualityFragment fragment) {
        return (AirQualityHourDelegate) fragment.hourAdapter.getValue();
    }

    public static final AirQualityStationDelegate getStationAdapter(AirQualityFragment fragment) {
        return (AirQualityStationDelegate) fragment.stationAdapter.getValue();
    }

    public static final ArrayList<Marker> getMarkers(AirQualityFragment fragment) {
        return fragment.markers;
    }

    // Builds a map marker whose icon is an inflated view showing the station's AQI.
    public static final MarkerOptions createMarkerOptions(AirQualityFragment fragment, double lat, double lon, int aqi) {
        MarkerOptions options = new MarkerOptions();
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        // The icon view is inflated with mapView as parent only for layout params and is not
        // attached. fromView then builds the marker icon from it.
        AqiStationViewBinding markerBinding = AqiStationViewBinding.inflate(layoutInflater, fragment.binding.mapView, false);
        markerBinding.text.setText(String.valueOf(aqi));
        // The tint is the color resource that aqiColor picks for this AQI, the same mapping the
        // 15-day chart uses.
        markerBinding.text.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(AirQualityIndex.INSTANCE.aqiColor(aqi))));
        options.title("");
        options.snippet("");
        options.icon(BitmapDescriptorFactory.fromView(markerBinding.getRoot()));
        // AMap LatLng takes latitude first, so lat comes before lon here and in every
        // newLatLngZoom call.
        options.position(new LatLng(lat, lon));
        options.period(30);
        return options;
    }

    /**
     * Fills the current-AQI header from one value; AqiDataConsumer calls it with the bean's aqi.
     */
    public static final void updateAqiViews(AirQualityFragment fragment, float aqi) {
        // The text, colors and image alpha use the AQI truncated to an int, while the bar uses the
        // float capped at 500. For example, 612.7 shows "612" but draws progress 1.0; 125 gives
        // progress 0.25.
        int aqiValue = (int) aqi;
        fragment.binding.airQualityIndex.setText(String.valueOf(aqiValue));
        Resources resources = fragment.getResources();
        AirQualityIndex airQualityIndex = AirQualityIndex.INSTANCE;
        // Grade name and suggestion are string resource ids that AirQualityIndex picks from the
        // truncated AQI.
        fragment.binding.airQualityGrade.setText(resources.getString(airQualityIndex.aqiLevelName(aqiValue)));
        fragment.binding.airQualitySuggestion.setText(fragment.getResources().getString(airQualityIndex.aqiDescription(aqiValue)));
        AirQualityProgressView progressView = fragment.binding.airQualityImage;
        // maxValue is reset to 500 on every call, so it matches the divisor used for progress
        // below.
        progressView.maxValue = 500.0F;
        // the progress bar is capped at an AQI of 500
        if (aqi > 500.0F) {
            aqi = 500.0F;
        }
        progressView.progress = aqi / 500.0F;
        // The fields are written directly, so invalidate is needed to redraw the view with the new
        // progress.
        progressView.invalidate();
        // Background color and top-image alpha both come from AirQualityIndex for the truncated
        // value.
        fragment.binding.airQualityBg.setBackgroundColor(fragment.getResources().getColor(airQualityIndex.aqiBackgroundColor(aqiValue)));
        fragment.binding.airQualityTopImage.setImageAlpha(airQualityIndex.aqiShadeValue(aqiValue));
    }

    /**
     * Package entry point to the private loadAqiData, used by RetryClickListener.
     */
    public static final void refreshData(AirQualityFragment fragment) {
        fragment.loadAqiData();
    }

    /**
     * Five streams are registered the same way: current AQI, health suggestions, 24-hour, 15-day
     * and stations. Each gets a fresh ResponseCallbacks and MainScope, plus a setup coroutine that
     * fills the callbacks. Observers on the value, retry count, state, error count and error info
     * then share that scope and callbacks, with the fragment as lifecycle owner.
     */
    @Override
    public void onFirstResume() {


        {
            ViewStateLiveData liveData = getViewModel().getAirQualityPollution();
            ResponseCallbacks callbacks = new ResponseCallbacks<>();
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
            // The setup coroutine is launched before any observer, on the same main scope the
            // observers launch into, so it is dispatched ahead of the first delivery. A value
            // delivered while onSuccess is still unset is dropped by the delivery coroutine.
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AqiObservesCoroutine(callbacks, null, this));
            // Only this stream uses PollutantObserver, which puts a new Pair in place of null
            // data. The other four use AqiListObserver.
            liveData.observe(this, new PollutantObserver<>(scope, callbacks));
            liveData.getRetryCount().observe(this, new ObserveIntListener<>(scope, callbacks));
            liveData.getState().observe(this, new ResultStateObserver<>(scope, callbacks));
            liveData.getErrorCount().observe(this, new ErrorCountObserver<>(scope, callbacks));
            liveData.getErrorInfo().observe(this, new ErrorObserver<>(scope, callbacks));
        }

        {
            // Health suggestions use their own setup coroutine, with the same observer set as the
            // AQI block.
            ViewStateLiveData liveData = getViewModel().getHealthSuggestions();
            ResponseCallbacks callbacks = new ResponseCallbacks<>();
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AqiHealthObservesCoroutine(callbacks, null, this));
            liveData.observe(this, new AqiListObserver<>(scope, callbacks));
            liveData.getRetryCount().observe(this, new ObserveIntListener<>(scope, callbacks));
            liveData.getState().observe(this, new ResultStateObserver<>(scope, callbacks));
            liveData.getErrorCount().observe(this, new ErrorCountObserver<>(scope, callbacks));
            liveData.getErrorInfo().observe(this, new ErrorObserver<>(scope, callbacks));
        }

        {
            // 24-hour stream.
            ViewStateLiveData liveData = getViewModel().getHours24AirQualityIndex();
            ResponseCallbacks callbacks = new ResponseCallbacks<>();
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AqiHours24ObservesCoroutine(callbacks, null, this));
            liveData.observe(this, new AqiListObserver<>(scope, callbacks));
            liveData.getRetryCount().observe(this, new ObserveIntListener<>(scope, callbacks));
            liveData.getState().observe(this, new ResultStateObserver<>(scope, callbacks));
            liveData.getErrorCount().observe(this, new ErrorCountObserver<>(scope, callbacks));
            liveData.getErrorInfo().observe(this, new ErrorObserver<>(scope, callbacks));
        }

        {
            // 15-day stream.
            ViewStateLiveData liveData = getViewModel().getDays15AirQualityIndex();
            ResponseCallbacks callbacks = new ResponseCallbacks<>();
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AqiDays15ObservesCoroutine(callbacks, null, this));
            liveData.observe(this, new AqiListObserver<>(scope, callbacks));
            liveData.getRetryCount().observe(this, new ObserveIntListener<>(scope, callbacks));
            liveData.getState().observe(this, new ResultStateObserver<>(scope, callbacks));
            liveData.getErrorCount().observe(this, new ErrorCountObserver<>(scope, callbacks));
            liveData.getErrorInfo().observe(this, new ErrorObserver<>(scope, callbacks));
        }

        {
            // Station stream; its results also redraw the map markers.
            ViewStateLiveData liveData = getViewModel().getAirQualityStations();
            ResponseCallbacks callbacks = new ResponseCallbacks<>();
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AqiStationsObservesCoroutine(callbacks, null, this));
            liveData.observe(this, new AqiListObserver<>(scope, callbacks));
            liveData.getRetryCount().observe(this, new ObserveIntListener<>(scope, callbacks));
            liveData.getState().observe(this, new ResultStateObserver<>(scope, callbacks));
            liveData.getErrorCount().observe(this, new ErrorCountObserver<>(scope, callbacks));
            liveData.getErrorInfo().observe(this, new ErrorObserver<>(scope, callbacks));
        }

        // Requests are sent only after all five streams have their observers in place.
        loadAqiData();
    }

    @Override
    public void onFirstResumeAfterView() {


        // Attaching the adapters creates them if no consumer has done so yet.
        binding.airQualityRecyclerView.setAdapter((AirQualityDetailDelegate) aqiAdapter.getValue());
        binding.air24HourRecyclerView.setAdapter((AirQualityHourDelegate) hourAdapter.getValue());
        binding.airQualityMonitorStationRecyclerView.setAdapter((AirQualityStationDelegate) stationAdapter.getValue());
        // Each clickable below gets a listener that drops clicks on the same view within 300 ms of
        // the last accepted one.
        binding.airQualityIndexCheck.setOnClickListener(new PollutantClickListener(binding.airQualityIndexCheck,300L,this));
        // Pull-to-refresh reloads all five requests.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> loadAqiData());
        binding.refresh.setOnClickListener(new RetryClickListener(binding.refresh,300L,this));
        binding.netSetting.setOnClickListener(new WifiSettingsClickListener(binding.netSetting,300L,this));

        // Zoom controls and the rotate, scroll and tilt gestures are turned off. Zoom gestures are
        // left on, so the map can be zoomed but not panned.
        AMap map = binding.mapView.getMap();
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setScrollGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        // Marker clicks go to a shared InfoWindowClickListener instance, and
        // MarkerInfoWindowAdapter builds the info windows.
        map.setOnMarkerClickListener(InfoWindowClickListener.instance);
        map.setInfoWindowAdapter(new MarkerInfoWindowAdapter());

        // Initial camera: the fragment's location at zoom 11, the same view that
        // LocateClickListener and StationMarkerConsumer return to.
        map.animateCamera( CameraUpdateFactory.newLatLngZoom(new LatLng(lat,lon),11f));


        // The location button re-centers the map. locationZoom opens the station map for the
        // current location.
        binding.location.setOnClickListener(new LocateClickListener(binding.location,300L,this));
        binding.locationZoom.setOnClickListener(new StationMapClickListener(binding.locationZoom,300L,this));



    }

    @Override
    public void onEveryResume() {
        // The address text is refreshed on every resume, so a location that changed while paused
        // shows up here.
        binding.locationAddress.requestFocus();
        binding.locationAddress.setText(address);
        // MapView needs the fragment's lifecycle forwarded. onResume here pairs with onPause,
        // onLowMemory and onDestroyView below.
        binding.mapView.onResume();

    }



    /**
     * Takes the location carried by the event without checking the current page, then reloads.
     */
    @Subscribe
    public final void firstTabLocationChanged(PositionInfo event) {
        adCode = event.getAdCode();
        address = event.getAddress();
        lon = event.getLongitude();
        lat = event.getLatitude();
        loadAqiData();
    }


    /**
     * Acts only while the main pager is on DEFAULT_INDEX: it rereads LocationService and reloads.
     * On other pages the event is ignored and the saved address stays.
     */
    @Subscribe
    public final void locationChange(LocationChangedEvent event){
        if(WeatherMainFragment.getCurrentPage()==DEFAULT_INDEX){
            adCode = Integer.parseInt(LocationService.getAdCode());
            address = LocationService.getPoiName();
            lon = LocationService.getLongitude();
            lat = LocationService.getLatitude();
            loadAqiData();
        }
    }


    /**
     * Fires all five requests with the same adCode, lon and lat. Results arrive through the
     * streams observed in onFirstResume, not as return values.
     */
    private final void loadAqiData(){

        // All five calls share the same location snapshot, taken when loadAqiData is called.
        getViewModel().getRecentAirQualityIndex(adCode,lon, lat);

        getViewModel().getRecentAirHealthSuggestion(adCode,lon,lat);

        getViewModel().get24HoursAirQualityIndex(adCode,lon,lat);

        getViewModel().get15DaysAirQualityIndex(adCode,lon,lat);

        getViewModel().getAirQualityStationList(adCode,lon,lat);

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Sets the binding that every other method and consumer uses.
        binding = FragmentAirQualityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();

    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppHelpers.initImmersionBar(this);

        // Pages after DEFAULT_INDEX map to the saved address one below them, so page 3 reads
        // list.get(2). A page past the end of the list throws IndexOutOfBoundsException.
        List<AddressNativeBean> list = AppSettings.INSTANCE.getAddressList();
        if(WeatherMainFragment.getCurrentPage()!=DEFAULT_INDEX){
            address = list.get(WeatherMainFragment.getCurrentPage()-1).getAddressName();
            adCode = Integer.parseInt(list.get(WeatherMainFragment.getCurrentPage()-1).getAdCode());
            lon = list.get(WeatherMainFragment.getCurrentPage()-1).getLon();
            lat = list.get(WeatherMainFragment.getCurrentPage()-1).getLat();
        }


        // Forwards onCreate with the saved state to the MapView, matching the other forwarded
        // lifecycle calls.
        binding.mapView.onCreate(savedInstanceState);

    }

}
