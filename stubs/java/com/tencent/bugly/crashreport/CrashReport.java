// Stand-in for Tencent Bugly's crash reporting: the real service sends reports to its own server,
// which can't be had here, so starting it does nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
