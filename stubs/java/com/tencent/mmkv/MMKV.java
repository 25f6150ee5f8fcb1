// Stand-in for Tencent's MMKV key-value store, whose native library doesn't load on the JVM: it
// hands every read and write on to one SharedPreferences file of the app.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static MMKV defaultInstance;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void initialize(Context context) {
        defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public static MMKV defaultMMKV() {
        if (defaultInstance == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    /**
     * Unlike MMKV, whose put methods store the value at once, each put method here returns a fresh
     * SharedPreferences editor that saves nothing until the caller calls apply() or commit() on
     * it.
     */
    public SharedPreferences.Editor putLong(String key, long value) {
        return preferences.edit().putLong(key, value);
    }

    public SharedPreferences.Editor putString(String key, String value) {
        return preferences.edit().putString(key, value);
    }

    public SharedPreferences.Editor putInt(String key, int value) {
        return preferences.edit().putInt(key, value);
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value);
    }

    public SharedPreferences.Editor putFloat(String key, float value) {
        return preferences.edit().putFloat(key, value);
    }
}
