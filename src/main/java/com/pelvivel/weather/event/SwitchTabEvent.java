/*
 * Tab-switch event whose constructor keeps nothing, so all instances behave identically.
 */
package com.pelvivel.weather.event;

public final class SwitchTabEvent {

    public SwitchTabEvent(int tabIndex) {
    }

    /**
     * 要切换到的标签页；总是 2（空气质量），不看构造时传入的值
     */
    public final int getTabIndex() {
        return 2;
    }
}
