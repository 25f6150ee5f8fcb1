/*
 * Immutable event payload carrying one boolean, fixed at construction and read through getEnabled.
 */
package com.pelvivel.weather.event;

/**
 * 表示是否启用
 */
public final class EnabledFlag {
    private final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
