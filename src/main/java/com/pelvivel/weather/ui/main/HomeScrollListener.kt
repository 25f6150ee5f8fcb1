package com.pelvivel.weather.ui.main

import androidx.core.widget.NestedScrollView

class HomeScrollListener(val fragment: HomeDetailFragment) : NestedScrollView.OnScrollChangeListener {

    /**
     * Only vertical scroll is passed on. The cast throws unless the parent is a WeatherMainFragment.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (fragment.parentFragment as WeatherMainFragment).updateAlphaOnScroll(scrollY)
    }
}
