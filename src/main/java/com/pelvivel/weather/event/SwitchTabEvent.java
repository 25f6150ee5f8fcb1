package com.pelvivel.weather.event;

public final class SwitchTabEvent {

    public SwitchTabEvent(int tabIndex) {
    }

    /**
     * 要切换到的标签页
     */
    public final int getTabIndex() {
        return 2;
    }
}
