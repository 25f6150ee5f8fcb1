/*
 * Launches the app under Robolectric the way the launcher would, and can also run as a plain
 * program. main runs the one test through JUnitCore, prints each failure's trace to stderr and
 * exits with 0 on success and 1 otherwise. launch first loads StandInServer so the API address
 * points at its server. It then resolves the launcher activity from the package manager, builds
 * and sets it up, and drains the main looper. Last, it prints each window's root name followed by
 * the texts Screen.texts collects under it.
 */
package com.pelvivel.weather;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, under Robolectric: the stand-in API server, the Application,
 * then the launcher activity with a MAIN/LAUNCHER intent; prints the texts each window shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        StandInServer.use();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if no activity in this package answers MAIN/LAUNCHER; with several, the
        // first one the package manager returns is launched.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // asSubclass throws ClassCastException if the launcher activity is not an
        // AppCompatActivity.
        Class<? extends AppCompatActivity> type = Class.forName(launcher.activityInfo.name).asSubclass(AppCompatActivity.class);
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are attached to a window.
        Robolectric.buildActivity(type, intent).setup();
        // Idling runs work posted during startup, so the views hold their texts before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.activityInfo.name + " (server " + StandInServer.SERVER.baseUrl() + ")");
        // Every attached window is printed, so a dialog or other window added at startup gets its
        // own section.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            System.out.println("--- " + name);
            for (String text : Screen.texts(root)) System.out.println(text);
        }
    }
}
