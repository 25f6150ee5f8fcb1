/*
 * Shows a multi-day forecast for one location and keeps it current. The location comes from the
 * pager page: page 0 uses the auto-located position from LocationService, and any other page uses
 * the saved address list. Event bus handlers can also replace it. The area code and coordinates
 * are held in shared fields that only refreshWeather reads, and it builds each request from them.
 * Results arrive through the view model's days state, whose LiveData streams are all observed with
 * one shared callbacks object on a main-thread coroutine scope. A separate message stream selects,
 * blurs and tints the background image.
 */
package com.pelvivel.weather.ui.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.AppHelpers;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pelvivel.weather.base.BaseFragment;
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
import com.pelvivel.weather.databinding.FragmentMainFifteendaysPredictBinding;
import com.pelvivel.weather.event.LocationChangedEvent;
import com.pelvivel.weather.event.PositionInfo;
import com.pelvivel.weather.service.LocationService;
import com.google.android.material.tabs.TabLayout;
import com.zhuoyue.weather.zytq.app.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.Subscribe;

@UseEventBus
@UseImmersionBar
public final class ForecastFragment extends BaseFragment {

  /**
   * The view model is created on the first getValue call, with creation extras taken from the
   * hosting activity.
   */
  private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
      Reflection.getOrCreateKotlinClass(ForecastViewModel.class),
      new ActivityViewModelStoreGetter(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactoryGetter(this));
  private FragmentMainFifteendaysPredictBinding binding;
  /**
   * These three fields are written by onViewCreated and by both event handlers, and refreshWeather
   * reads them when it builds the next request.
   */
  private int adCode;
  private double longitude;
  private double latitude;

  /**
   * 获取数据中心
   * @return 未来15天数据中心
   */
  private ForecastViewModel getViewModel() {
    return (ForecastViewModel) viewModelDelegate.getValue();
  }

  /**
   * Takes the new area code, longitude, latitude and address from the event for the next request.
   */
  @Subscribe
  public final void firstTabLocationChanged(PositionInfo event) {
    adCode = event.getAdCode();
    longitude = event.getLongitude();
    latitude = event.getLatitude();
    // This relies on binding having been set in onCreateView, so the event must arrive after the
    // view exists.
    binding.positionText.setText(event.getAddress());
    refreshWeather();
  }

  /**
   * Only page 0, the auto-located page, reacts, taking the new code and coordinates together.
   */
  @Subscribe
  public final void locationChange(LocationChangedEvent event) {
// 第1屏为自动定位天气
    if (WeatherMainFragment.getCurrentPage() == 0) {
      binding.positionText.setText(LocationService.getPoiName());
      // parseInt throws NumberFormatException when the stored code is empty or not numeric.
      adCode = Integer.parseInt(LocationService.getAdCode());
      longitude = LocationService.getLongitude();
      latitude = LocationService.getLatitude();
      refreshWeather();
    }
  }

  /**
   * 刷新天气数据
   */
  private void refreshWeather() {
    ForecastViewModel viewModel = getViewModel();
    ViewStateLiveData daysState = viewModel.getDaysState();
    // The request copies the field values at call time, so the location must be set before this
    // call.
    viewModel.launch(daysState, new FifteenDaysRequest(viewModel, adCode, longitude, latitude, null));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The layout is inflated without attaching it to the container, because the fragment framework
    // adds the returned root itself.
    binding = FragmentMainFifteendaysPredictBinding.inflate(inflater, container, false);

    return binding.rootLayout;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    AppHelpers.initImmersionBar(this);

    // The page index picks the source. For example, page 3 reads entry 2 of the saved address
    // list.
    if (WeatherMainFragment.getCurrentPage() == 0) {
      // If no code has been located yet, the fields keep their defaults of 0 and 0.0, the position
      // text is left unchanged, and the request below still runs with those values.
      if (!TextUtils.isEmpty(LocationService.getAdCode())) {
        adCode = Integer.parseInt(LocationService.getAdCode());
        longitude = LocationService.getLongitude();
        latitude = LocationService.getLatitude();
        binding.positionText.setText(LocationService.getPoiName());
      }
    } else {
      List<AddressNativeBean> list = AppSettings.INSTANCE.getAddressList();
      // The saved list must hold at least currentPage entries, otherwise get throws
      // IndexOutOfBoundsException.
      adCode = Integer.parseInt(
          list.get(WeatherMainFragment.getCurrentPage() - 1).getAdCode());
      longitude = list.get(WeatherMainFragment.getCurrentPage() - 1).getLon();
      latitude = list.get(WeatherMainFragment.getCurrentPage() - 1).getLat();
      binding.positionText.setText(
          list.get(WeatherMainFragment.getCurrentPage() - 1).getAddressName());
    }

    // Unselected draws a tab's week and date text in color_99FFFFFF with the week text at sp_14.
    // Selected draws them in white at sp_18. Reselected does nothing.
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        // A tab without a custom view is skipped, and so is a custom view that lacks the text
        // view.
        View tabView = tab.getCustomView();
        if (tabView != null) {
          TextView tvTime = tabView.findViewById(R.id.tv_time_week);
          if (tvTime != null) {
            tvTime.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
          }
        }
        View tabView1 = tab.getCustomView();
        if (tabView1 != null) {
          TextView tvDate = tabView1.findViewById(R.id.tv_time_date);
          if (tvDate != null) {
            tvDate.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
          }
        }
        View tabView2 = tab.getCustomView();
        if (tabView2 != null) {
          TextView tvTime = tabView2.findViewById(R.id.tv_time_week);
          if (tvTime != null) {
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
          }
        }
      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
          TextView tvTime = tabView.findViewById(R.id.tv_time_week);
          if (tvTime != null) {
            tvTime.setTextColor(getResources().getColor(R.color.white));
          }
        }
        View tabView1 = tab.getCustomView();
        if (tabView1 != null) {
          TextView tvDate = tabView1.findViewById(R.id.tv_time_date);
          if (tvDate != null) {
            tvDate.setTextColor(getResources().getColor(R.color.white));
          }
        }
        View tabView2 = tab.getCustomView();
        if (tabView2 != null) {
          TextView tvTime = tabView2.findViewById(R.id.tv_time_week);
          if (tvTime != null) {
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_18));
          }
        }
      }
    });

    // The first request goes out before the days observers are attached below. LiveData delivers
    // the latest value to an observer when it becomes active, so an early result still reaches
    // them.
    refreshWeather();

    getViewModel().getMessageState().observe(getViewLifecycleOwner(), name -> {
      Bitmap bitmap = null;
      RenderScript rs = null;
      try {
        // skyconBackground maps the message value to a drawable resource, and the decoded bitmap
        // becomes both the blur source and the blur target.
        bitmap = BitmapFactory.decodeResource(getResources(), AppHelpers.skyconBackground(name));
        rs = RenderScript.create(getActivity());
        rs.setMessageHandler(new RenderScript.RSMessageHandler());
        Allocation input = Allocation.createFromBitmap(rs, bitmap,
            Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        // The output allocation has the same type as the input, so its size and format match the
        // bitmap for the copy back.
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        scriptIntrinsicBlur.setInput(input);
        //blur radius
        scriptIntrinsicBlur.setRadius(25f);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        scriptIntrinsicBlur.forEach(output);
        // After this copy, the decoded bitmap holds the blurred pixels that are used as the
        // background.
        output.copyTo(bitmap);
      } finally {
        if (rs != null) {
          // The finally block releases the RenderScript context even when decoding or blurring
          // throws. In that case the exception propagates and the background is left unchanged.
          rs.destroy();
        }
      }

      BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
      // SRC_OVER draws color_33000000 on top of the blurred image.
      drawable.setColorFilter(getResources().getColor(R.color.color_33000000), PorterDuff.Mode.SRC_OVER);
      binding.rootLayout.setBackground(drawable);
    });

    ForecastViewModel forecastViewModel = getViewModel();
    ViewStateLiveData daysState = forecastViewModel.getDaysState();
    // One callbacks object goes to the launched block and to all five observers below, so they
    // share the same handlers.
    ResponseCallbacks callbacks = new ResponseCallbacks<>();
    // MainScope runs its coroutines on the main dispatcher, which lets the callbacks touch views.
    CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    // The empty context and default start let launch use the scope's own context.
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForecastDaysBlock(callbacks, null, this));

    // Each new days value launches an ObserverCallbackSuspend on the scope, which passes the value
    // to the shared onSuccess handler.
    daysState.observe(getViewLifecycleOwner(), new ScopedLiveDataObserver<>(scope, callbacks));
    
    daysState.getRetryCount().observe(getViewLifecycleOwner(), new ObserveIntListener<>(scope, callbacks));
    
    daysState.getState().observe(getViewLifecycleOwner(), new ResultStateObserver<>(scope, callbacks));
    
    daysState.getErrorCount().observe(getViewLifecycleOwner(), new ErrorCountObserver<>(scope, callbacks));
    
    daysState.getErrorInfo().observe(getViewLifecycleOwner(), new ErrorObserver<>(scope, callbacks));
  }


  /**
   * This static accessor gives PagerSetupAction access to the private binding.
   */
  public static final FragmentMainFifteendaysPredictBinding getBinding(ForecastFragment fragment) {
    return fragment.binding;
  }
}
