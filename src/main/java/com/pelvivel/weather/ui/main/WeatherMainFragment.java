/*
 * Hosts the main weather screen, a ViewPager2 whose first page is the located position and whose
 * later pages follow the saved address list, with one indicator dot per page. Selecting a page
 * updates the dots, the static currentPage and the position label, and posts a PositionInfo event
 * for that place. EventBus subscribers rebuild the pages and dots when addresses change, refresh
 * the label when the location changes, and switch between the sky background and the network error
 * view. updateAlphaOnScroll fades the toolbar and the two background layers as the scroll distance
 * changes.
 */
package com.pelvivel.weather.ui.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.AppHelpers;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.base.BaseFragment;
import com.pelvivel.weather.annotation.UseEventBus;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.data.bean.AddressUpdateBean;
import com.pelvivel.weather.databinding.FragmentHomeBinding;
import com.pelvivel.weather.event.LocationChangedEvent;
import com.pelvivel.weather.event.NetworkErrorEvent;
import com.pelvivel.weather.event.PositionInfo;
import com.pelvivel.weather.event.SkyconInfo;
import com.pelvivel.weather.service.LocationService;
import com.pelvivel.weather.pager.MutableCountPagerAdapter;
import com.zhuoyue.weather.zytq.app.R;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import kotlin.Lazy;

@UseImmersionBar
@UseEventBus
public final class WeatherMainFragment extends BaseFragment {

    public final static int FIRST_PAGE = 0;

    /**
     * This field is static, so the selected page is shared by every instance and can be read
     * through getCurrentPage without a fragment.
     */
    private static int currentPage;

    private FragmentHomeBinding binding;

    /**
     * Built on the first getAdapter call, with one page per saved address plus the location page,
     * so two addresses give three pages.
     */
    private final Lazy adapter = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<MutableCountPagerAdapter>() {
        @Override
        public MutableCountPagerAdapter invoke() {
            FragmentManager fm = getChildFragmentManager();
            Lifecycle lifecycle = getLifecycle();
            //多加一页作为定位页
            int counts = AppSettings.INSTANCE.getAddressList().size() + 1;
            return new MutableCountPagerAdapter(fm, lifecycle, counts);
        }
    });

    public static final int getCurrentPage() {
        return currentPage;
    }

    /**
     * Kept so that scroll updates can change the alpha of the same drawable that is set on the
     * toolbar.
     */
    private Drawable toolbarBackground;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppHelpers.initImmersionBar(this);
        // 城市选择
        binding.selectorCityIcon.setOnClickListener(new AddressSettingClickListener(binding.selectorCityIcon, 300, this));
        // 指示器
        updateIndicators();
        // 城市管理
        binding.selectorCityIcon.setOnClickListener(AlertToggleOffClickListener.INSTANCE);
        toolbarBackground = getResources().getDrawable(R.drawable.bg_main_toolbar);
        // Starts fully transparent, which matches scroll position 0 in updateAlphaOnScroll.
        toolbarBackground.setAlpha(0);
        binding.toolbar.setBackgroundDrawable(toolbarBackground);
        // 重试
        binding.refresh.setOnClickListener(new EventPostClickListener(binding.refresh,300));
        // 设置
        binding.netSetting.setOnClickListener(new WifiSettingsClickListener(binding.netSetting,300,this));
        // 点击设置界面
        binding.settingIcon.setOnClickListener(new SettingClickListener(binding.settingIcon,300,this));

        binding.contentPager.setAdapter(getAdapter());
        binding.contentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Dots match pages one to one, so position indexes the dot to select, and with no
                // saved addresses the dot layout is empty and the loop does nothing.
                int pointSize = binding.pointLayout.getChildCount();
                //更新指示器小圆点状态
                for (int i = 0; i < pointSize; i++) {
                    if (i == position) {
                        binding.pointLayout.getChildAt(position).setSelected(true);
                    } else {
                        binding.pointLayout.getChildAt(i).setSelected(false);
                    }
                }
                currentPage = position;
                if (position == FIRST_PAGE){
                    //定位页
                    binding.position.setText(LocationService.getPoiName());
                    // Without an ad code no PositionInfo is posted, because the event needs the
                    // code as an integer.
                    if (TextUtils.isEmpty(LocationService.getAdCode())) {
                        return;
                    }
                    AppHelpers.postEvent(new PositionInfo(LocationService.getPoiName(), Integer.parseInt(LocationService.getAdCode()), LocationService.getLongitude(), LocationService.getLatitude()));
                }else{
                    // Page n shows address n - 1 because page 0 is the location page, so page 2
                    // reads the second saved address, whose ad code must parse as a decimal
                    // integer.
                    List<AddressNativeBean> addresses = AppSettings.INSTANCE.getAddressList();
                    binding.position.setText(addresses.get(position - 1).getAddressName());
                    AppHelpers.postEvent(new PositionInfo(addresses.get(position - 1).getAddressName(),
                            Integer.parseInt(addresses.get(position - 1).getAdCode()),addresses.get(position - 1).getLon(),addresses.get(position - 1).getLat()));
                }
            }
        });

        binding.position.requestFocus();
        binding.position.setText(LocationService.getPoiName());
    }

    @Subscribe
    public final void addressUpdate(AddressUpdateBean addressUpdateBean) {
        // The dots, the item count and notifyDataSetChanged are refreshed together so that the
        // pager and the indicators both follow the address count plus one.
        updateIndicators();
        getAdapter().setItemCount(AppSettings.INSTANCE.getAddressList().size() + 1);
        getAdapter().notifyDataSetChanged();

    }

    @Subscribe
    public final void locationChanged(LocationChangedEvent locationChangedEvent) {
        // Only the location page shows the located place name, so the other pages keep their
        // address label.
        if (binding.contentPager.getCurrentItem() == 0) {
            binding.position.setText(LocationService.getPoiName());
        }
    }

    @Subscribe
    public final void weatherBgChanged(SkyconInfo skyConInfo){
        // A sky condition hides the network error view and sets bgView2 to the background that
        // AppHelpers.skyconBackground picks for it.
        AppHelpers.gone(binding.netErrorContainer);
        binding.bgView2.setBackground(getResources().getDrawable(AppHelpers.skyconBackground(skyConInfo.getSkycon())));
    }

    @Subscribe
    public final void networkError(NetworkErrorEvent networkErrorEvent) {
        AppHelpers.visible(binding.netErrorContainer);
    }

    private MutableCountPagerAdapter getAdapter() {
        return (MutableCountPagerAdapter) adapter.getValue();
    }


    /**
     * 根据滚动距离调整工具栏背景和背景图的透明度
     *
     * @param y Y轴距离
     */
    public void updateAlphaOnScroll(int y) {
        // max is the scroll distance in pixels over which the fade runs.
        int max = getResources().getDimensionPixelSize(R.dimen.dp_310);
        // A y past max counts as max, so a fast scroll still completes the fade. With max 930
        // and y 465, percent is 0.5, the toolbar alpha is 127, and bgView1 and bgView2 are both
        // 0.5.
        y = Math.min(y, max);
        if (y <= max) {
            float percent = (float) y / max;
            toolbarBackground.setAlpha((int) (255 * percent));
            binding.bgView1.setAlpha(percent);
            binding.bgView2.setAlpha(1 - percent);
        }
    }

    /**
     * Gives code outside this class access to a fragment's binding, which is null until
     * onCreateView has run.
     */
    public static final FragmentHomeBinding getBinding(WeatherMainFragment fragment){
        return fragment.binding;
    }
    private void updateIndicators() {
        // An empty address list shows no dots at all, not even a single dot for the location page.
        if (AppSettings.INSTANCE.getAddressList().isEmpty()) {
            binding.pointLayout.removeAllViews();
            return;
        }
        binding.pointLayout.removeAllViews();
        // 定位页加上每个城市页各一个小圆点
        int size = AppSettings.INSTANCE.getAddressList().size();
        // i runs up to size inclusive, which gives size + 1 dots: one for the location page and
        // one for each address.
        for (int i = 0; i <= size; i++) {
            TextView point = new TextView(getActivity());
            point.setBackgroundResource(R.drawable.seletor_point);
            // The sizes and margins are raw pixels, not dp.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(10, 10);
            lp.setMargins(10, 0, 10, 0);
            point.setLayoutParams(lp);
            binding.pointLayout.addView(point);
        }
    }

    /**
     * Writes the same static field that page selection updates.
     */
    public static final void setCurrentPage(int pos){
        currentPage = pos;
    }
}
