/*
 * Handles a tap on a pollution row by opening PollutionActivity. The tapped position picks the
 * row's pollution index from the delegate's item list. The same position is also put into the
 * intent as args:from_page, so the activity receives both the row position and that row's value.
 */
package com.pelvivel.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.weather.adapter.AirQualityDetailDelegate;
import com.pelvivel.weather.base.ItemClickListener;
import com.pelvivel.weather.ui.air.PollutionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AirQualityItemClickListener implements ItemClickListener {
    public final AirQualityFragment fragment;
    public final AirQualityDetailDelegate pollutionAdapter;

    public AirQualityItemClickListener(AirQualityFragment airQualityFragment, AirQualityDetailDelegate airQualityDetailDelegate) {
        this.fragment = airQualityFragment;
        this.pollutionAdapter = airQualityDetailDelegate;
    }

    @Override
    public final void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        // Each check throws if its value is null; the quoted strings only label the error message.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(pollutionAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // requireContext throws when the fragment is not attached, so the activity is started only
        // from an attached fragment.
        Context context = fragment.requireContext();
        int pollutionIndex = pollutionAdapter.getItemList().get(position).getPollutionIndex();
        Intent intent = new Intent(context, PollutionActivity.class);
        intent.putExtra("args:from_page", position);
        intent.putExtra("args:pollution_value", pollutionIndex);
        context.startActivity(intent);
    }
}
