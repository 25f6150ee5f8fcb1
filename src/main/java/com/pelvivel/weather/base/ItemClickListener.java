/*
 * Callback for a click on a RecyclerView item, given the adapter, the clicked view and the
 * position.
 */
package com.pelvivel.weather.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener {
    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
}
