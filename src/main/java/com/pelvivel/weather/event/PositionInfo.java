/*
 * Immutable event payload holding an address string, an int adCode and a longitude/latitude pair,
 * all set once in the constructor and exposed by getters.
 */
package com.pelvivel.weather.event;

import kotlin.jvm.internal.Intrinsics;

public final class PositionInfo {
    private final String address;
    private final int adCode;
    private final double longitude;
    private final double latitude;

    public PositionInfo(String address, int adCode, double longitude, double latitude) {
        // A null address is rejected here by the Kotlin runtime check, so getAddress never returns
        // null; the numeric fields get no range checks.
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.adCode = adCode;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public final int getAdCode() {
        return adCode;
    }

    public final String getAddress() {
        return address;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }
}
