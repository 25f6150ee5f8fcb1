package com.pelvivel.weather.pager;

import android.annotation.SuppressLint;

import androidx.core.app.f_2;
import androidx.fragment.app.C;
import androidx.fragment.app.FragmentManager;

import com.zhuoyue.weather.zytq.app.R;

import java.util.List;

/**
 * 搜索地址页Tab adapter
 */
@SuppressLint("WrongConstant")
public final class AddressTabAdapter extends C {

    /**
     * Page order follows this list, and getCount and getPageTitle both read it, so adding a title
     * adds a tab.
     */
    private final List<String> tabTitles = kotlin.l.d.m(new String[]{
        f_2.N(R.string.address_quick_search),
        f_2.N(R.string.address_class_search)
    });

    public AddressTabAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override
    public final int getCount() {
        return tabTitles.size();
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        // position must stay below getCount().
        return tabTitles.get(position);
    }

    public final List<String> getTabTitles() {
        return tabTitles;
    }
}
