/*
 * Immutable holder for one non-null skycon string; the constructor rejects null through the Kotlin
 * parameter check.
 */
package com.pelvivel.weather.event;

import kotlin.jvm.internal.Intrinsics;

public final class SkyconInfo {
    private final String skycon;

    public SkyconInfo(String skycon) {
        Intrinsics.checkNotNullParameter(skycon, "skycon");
        this.skycon = skycon;
    }

    public final String getSkycon() {
        return skycon;
    }
}
