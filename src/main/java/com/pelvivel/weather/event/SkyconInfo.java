package com.pelvivel.weather.event;

import kotlin.p.c.k;

public final class SkyconInfo {
    private final String skycon;

    public SkyconInfo(String skycon) {
        k.e(skycon, "skycon");
        this.skycon = skycon;
    }

    public final String getSkycon() {
        return skycon;
    }
}
