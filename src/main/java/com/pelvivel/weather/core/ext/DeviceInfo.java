/*
 * Exposes fixed device and locale facts from android.os.Build and the default Locale, plus two
 * constant strings. Every value is captured once, when the class initializes, and each getter
 * returns it unchanged.
 */
package com.pelvivel.weather.core.ext;

import android.os.Build;

import java.util.Locale;

public final class DeviceInfo {
    private static final String model = Build.MODEL;
    private static final String brand = Build.BRAND;
    private static final String osVersion = Build.VERSION.RELEASE;
    /**
     * Read only at class load, so a later change of the default locale never shows up in
     * getLanguage.
     */
    private static final String language = Locale.getDefault().getLanguage();
    private static final String platform;
    private static final String androidIdKey;

    static {
        platform = "android";
        androidIdKey = "android_id";
    }

    public static final String getAndroidIdKey() {
        return androidIdKey;
    }

    public static final String getBrand() {
        return brand;
    }

    public static final String getPlatform() {
        return platform;
    }

    public static final String getLanguage() {
        return language;
    }

    public static final String getModel() {
        return model;
    }

    public static final String getOsVersion() {
        return osVersion;
    }
}
