/*
 * Shows air quality monitoring stations as markers on an AMap map. The area code and coordinates
 * come from intent extras, or else from LocationService. fetchStations sends them to
 * HomeFragmentViewModel, whose station list LiveData feeds one ResponseCallbacks holder through
 * five observers. A coroutine fills that holder so each result reaches MarkersUpdater, which
 * redraws the markers list kept here. Static accessors give the separate listener and callback
 * classes the binding, coordinates and markers, and each lifecycle call is forwarded to the map
 * view.
 */
package com.pelvivel.weather.ui.air;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.pelvivel.weather.livedata.ErrorCountObserver;
import com.pelvivel.weather.livedata.ErrorObserver;
import com.pelvivel.weather.livedata.ObserveIntListener;
import com.pelvivel.weather.livedata.ResponseCallbacks;
import com.pelvivel.weather.livedata.ResultStateObserver;
import com.pelvivel.weather.livedata.ViewStateLiveData;
import com.pelvivel.weather.databinding.AqiStationMapBinding;
import com.pelvivel.weather.databinding.AqiStationViewBinding;
import com.pelvivel.weather.service.LocationService;
import com.pelvivel.weather.ui.main.HomeFragmentViewModel;
import com.pelvivel.weather.airquality.AirQualityIndex;
import com.pelvivel.weather.adapter.MarkerInfoWindowAdapter;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

@UseImmersionBar
public final class AqiStationMapActivity extends BaseActivity {
    private final Lazy binding = LazyKt.lazy(new BindingInflater(this));

    /**
     * Created on first getValue() from this activity's ViewModelStore with its default factory, so
     * the instance and its station LiveData outlive configuration changes.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeFragmentViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Lazy because getIntent() returns null until the activity is attached, which happens after
     * construction; each value is computed once on first use and then cached.
     */
    private final Lazy adcode;
    private final Lazy lng;
    private final Lazy lat;
    /**
     * MarkersUpdater removes and clears these before adding a new result, so after each update the
     * list holds just that result's markers.
     */
    private final ArrayList<Marker> markers;

    /**
     * These static accessors let other classes reach private state. They go through the lazy
     * fields, so a first call may inflate the layout or read the intent.
     */
    public static final AqiStationMapBinding bindingOf(AqiStationMapActivity activity) {
        return activity.getBinding();
    }

    public static final double latOf(AqiStationMapActivity activity) {
        return activity.getLat();
    }

    public static final double lngOf(AqiStationMapActivity activity) {
        return activity.getLng();
    }

    public static final ArrayList markersOf(AqiStationMapActivity activity) {
        return activity.markers;
    }

    private final AqiStationMapBinding getBinding() {
        return (AqiStationMapBinding) binding.getValue();
    }

    private final double getLat() {
        return ((Number) lat.getValue()).doubleValue();
    }

    private final double getLng() {
        return ((Number) lng.getValue()).doubleValue();
    }

    /**
     * No result is returned here; it arrives through the station list observers registered in
     * onCreate.
     */
    private final void fetchStations() {
        ((HomeFragmentViewModel) viewModel.getValue()).getAirQualityStationList(
                ((Number) adcode.getValue()).intValue(), getLng(), getLat());
    }

    public static void onRefresh(AqiStationMapActivity activity, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        activity.fetchStations();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        androidx.core.app.AppHelpers.initImmersionBar(this, true);
        // The map view gets onCreate with the saved state before getMap() is used; the overrides
        // below forward the other lifecycle calls in the same way.
        getBinding().mapView.onCreate(savedInstanceState);
        AMap map = getBinding().mapView.getMap();
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        // The click listener consumes the click and opens the info window itself.
        map.setOnMarkerClickListener(MarkerClickListener.INSTANCE);
        map.setInfoWindowAdapter(new MarkerInfoWindowAdapter());
        // Zoom 11 on lat/lng is also the view that MarkersUpdater and RecenterClickListener return
        // to, so a change here belongs there too.
        map.animateCamera(CameraUpdateFactory
                .newLatLngZoom(new LatLng(getLat(), getLng()), 11.0F));
        View locationButton = getBinding().locationButton;
        locationButton.setOnClickListener(new RecenterClickListener(locationButton, 300, this));
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> onRefresh(this, refreshLayout));
        View refreshButton = getBinding().refreshButton;
        refreshButton.setOnClickListener(new RefreshClickListener(refreshButton, 300, this));
        View backButton = getBinding().backButton;
        backButton.setOnClickListener(new CloseClickListener(backButton, 300, this));
        ViewStateLiveData airQualityStations = ((HomeFragmentViewModel) viewModel.getValue()).getAirQualityStations();
        // One holder is shared by the registering coroutine and all five observers. Its callbacks
        // are read at dispatch time, so setting them from a coroutine still takes effect.
        ResponseCallbacks callbacks = new ResponseCallbacks<>();
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // register the result callbacks, then forward every state of the station list to them
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StationObserveContinuation(callbacks, null, this));
        // Each new list value launches a coroutine that passes it to onSuccess; the next four
        // observers are handed the same holder for retry count, state, error count and error info.
        airQualityStations.observe(this, new ResultObserver<>(scope, callbacks));
        airQualityStations.getRetryCount().observe(this, new ObserveIntListener<>(scope, callbacks));
        airQualityStations.getState().observe(this, new ResultStateObserver<>(scope, callbacks));
        airQualityStations.getErrorCount().observe(this, new ErrorCountObserver<>(scope, callbacks));
        airQualityStations.getErrorInfo().observe(this, new ErrorObserver<>(scope, callbacks));
        fetchStations();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        getBinding().mapView.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getBinding().mapView.onSaveInstanceState(outState);
    }

    /**
     * Builds a marker whose icon is a snapshot of an inflated station view showing the AQI number
     * on a tint from AirQualityIndex.aqiColor; for aqi 85 the label reads 85 and the tint is the
     * color resource returned for 85.
     */
    public static final MarkerOptions buildMarkerOptions(AqiStationMapActivity activity, double lat, double lng, int aqi) {
        MarkerOptions options = new MarkerOptions();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // mapView only supplies layout parameters; with false the view is not attached to it.
        AqiStationViewBinding binding = AqiStationViewBinding.inflate(layoutInflater, activity.getBinding()
                .mapView, false);
        binding.text.setText(String.valueOf(aqi));
        binding.text.setBackgroundTintList(ColorStateList
                .valueOf(activity.getResources().getColor(AirQualityIndex.INSTANCE
                        .aqiColor(aqi))));
        options.title("");
        options.snippet("");
        // fromView captures the view as it is now, so text and tint must be set first.
        options.icon(BitmapDescriptorFactory.fromView(binding.getRoot()));
        options.position(new LatLng(lat, lng));
        options.period(30);
        return options;
    }

    public AqiStationMapActivity() {
        adcode = LazyKt.lazy(new AdcodeProvider());
        lng = LazyKt.lazy(new LngProvider());
        lat = LazyKt.lazy(new LatProvider());
        markers = new ArrayList<>();
    }

    final class AdcodeProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            Intent intent = getIntent();
            // An intent extra wins. Only without one is the located area code parsed, and then a
            // non-numeric code throws NumberFormatException.
            return intent.hasExtra("adcode") ? intent.getIntExtra("adcode", 0) : Integer.parseInt(LocationService.getAdCode());
        }

        AdcodeProvider() {
            super(0);
        }

    }

    /**
     * Falls back to LocationService's latitude; as a Java argument, that fallback is evaluated
     * even when the lat extra is present.
     */
    final class LatProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            Intent intent = getIntent();
            return intent.getDoubleExtra("lat", LocationService.getLatitude());
        }

        LatProvider() {
            super(0);
        }

    }

    /**
     * The longitude counterpart of LatProvider, keyed by lng.
     */
    final class LngProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            Intent intent = getIntent();
            return intent.getDoubleExtra("lng", LocationService.getLongitude());
        }

        LngProvider() {
            super(0);
        }

    }
}
