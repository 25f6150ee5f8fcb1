/*
 * Shows a life-index detail dialog when a row in a HomeDetailFragment list is tapped. On each tap
 * it reads the fragment view model's current life-index list and recent weather. It builds a
 * title, a weather description and a temperature range from them. These go, with the index's icon
 * and detail, into LifeIndexDialogFragment arguments, and the dialog is shown through the
 * fragment's child FragmentManager.
 */
package com.pelvivel.weather.ui.main;

import android.view.View;

import androidx.core.app.AppHelpers;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.weather.base.ItemClickListener;
import com.pelvivel.weather.data.bean.LifeIndexBean;
import com.pelvivel.weather.data.bean.RecentWeather;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class LifeIndexItemClickListener implements ItemClickListener {
    public final /* synthetic */ HomeDetailFragment fragment;

    public /* synthetic */ LifeIndexItemClickListener(HomeDetailFragment homeDetailFragment) {
        this.fragment = homeDetailFragment;
    }

    @Override // com.pelvivel.weather.base.ItemClickListener
    public final void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        HomeDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        List<LifeIndexBean> indexes = HomeDetailFragment.getViewModel(fragment).getLifeIndexes().getValue();
        // A null index list leaves the bean null, which later makes the tap do nothing.
        LifeIndexBean lifeIndexBean = indexes == null ? null : indexes.get(position);
        RecentWeather weather = HomeDetailFragment.getViewModel(fragment).getRecentWeather().getValue();
        // Both the tapped index and the recent weather must be loaded; if either is null no dialog
        // is shown.
        if (lifeIndexBean != null && weather != null) {
            // For example, a show name of UV and a desc of Strong give the title UV:Strong.
            String title = lifeIndexBean.getShowName() + ":" + lifeIndexBean.getDesc();
            // Only the second element of the pair returned for the skycon is kept, as the weather
            // description.
            String weatherDesc = AppHelpers.skyconIconAndName(weather.getSkycon()).getSecond();
            StringBuilder sb = new StringBuilder();
            sb.append(weather.getToday().getMinTemperature());
            sb.append('~');
            sb.append(weather.getToday().getMaxTemperature());
            // The minimum and maximum are joined by '~' as they are appended, so 12 and 20 give
            // 12~20.
            String weatherTemp = sb.toString();
            int icon = lifeIndexBean.getIcon();
            String detail = lifeIndexBean.getDetail();
            // title and weatherTemp come from concatenation and cannot be null; the checks on
            // weatherDesc and detail throw if the helper or the bean returned null.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(weatherDesc, "weatherDes");
            Intrinsics.checkNotNullParameter(weatherTemp, "weatherTemp");
            Intrinsics.checkNotNullParameter(detail, "content");
            LifeIndexDialogFragment lifeIndexDialogFragment = new LifeIndexDialogFragment();
            // The dialog's inputs travel as argument keys in a Bundle; the icon id is boxed to
            // Integer for it.
            lifeIndexDialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("args:title", title), new Pair<>("args:weather_des", weatherDesc), new Pair<>("args:weather_temp", weatherTemp), new Pair<>("args:top_icon", Integer.valueOf(icon)), new Pair<>("args:content", detail)));
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // Every one of these dialogs gets the same empty tag, unlike the health dialogs, which
            // are tagged with the time.
            lifeIndexDialogFragment.showAllowingStateLoss(childFragmentManager, "");
        }
    }
}
