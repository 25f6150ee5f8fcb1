package com.pelvivel.weather.event;

public final class FixedCountProvider {

    public FixedCountProvider(int count) {
    }

    /**
     * 获取默认次数
     */
    public final int getDefaultCount() {
        return 2;
    }
}
