/*
 * Exercises the settings screens: the SettingActivity rows, the feedback dialog, the AboutActivity
 * copy actions, the PrivacySettingActivity controls, and WebViewActivity opened from the agreement
 * row. initSettings() initialises AppSettings before each test, so the denial count and ad switch
 * the screens use are read from there. click() presses a view, runs the main looper and returns
 * the next activity the screen started, or null when it started none.
 */
package com.pelvivel.weather.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.ui.webview.WebViewActivity;
import com.zhuoyue.weather.zytq.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Before
    public void initSettings() {
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    private static <T extends Activity> T start(Class<T> type) {
        // Builds and resumes the activity without keeping its controller, so these activities are
        // not destroyed after the test.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each click sees only what was
        // started since the previous one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsShowsTheVersionAndItsRowsOpenTheirScreens() {
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("1.0.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(AboutActivity.class.getName(), click(settings, R.id.tv_aboutus).getComponent().getClassName());
        assertEquals(PrivacySettingActivity.class.getName(),
                click(settings, R.id.tv_privacy_setting).getComponent().getClassName());
        Intent policy = click(settings, R.id.tv_privacy_policy);
        // The page address and title travel as the params:url and params:title extras; the
        // agreement check below shows WebViewActivity using them.
        assertEquals("file:///android_asset/privacy_policy.html", policy.getStringExtra("params:url"));
        assertEquals("隐私政策", policy.getStringExtra("params:title"));

        // The agreement page shows the page and title it is given; its back arrow closes it.
        Intent agreement = click(settings, R.id.tv_user_agreen);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title)).getText().toString());
        ViewGroup root = (ViewGroup) page.findViewById(R.id.toolbar).getParent();
        // The WebView is taken as the last child of the toolbar's parent, so this depends on the
        // layout's child order.
        WebView webView = (WebView) root.getChildAt(root.getChildCount() - 1);
        assertEquals("file:///android_asset/installation_agreement.html", shadowOf(webView).getLastLoadedUrl());
        click(page, R.id.back_btn);
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackIsSentOnlyWithText() {
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.tv_feedback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView submit = dialog.findViewById(R.id.tx_submit);
        EditText feedback = dialog.findViewById(R.id.et_feedback);

        // With empty text, submit keeps the dialog open and shows no toast.
        submit.performClick();
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());

        feedback.setText("很好用");
        // The submit text is white while there is text and color_BABABA when the field is empty
        // again.
        assertEquals(settings.getColor(R.color.white), submit.getCurrentTextColor());
        feedback.setText("");
        assertEquals(settings.getColor(R.color.color_BABABA), submit.getCurrentTextColor());
        feedback.setText("很好用");
        submit.performClick();
        // Submitting with text shows 提交成功 and dismisses the dialog.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutCopiesTheWebsiteAndTheEmail() {
        AboutActivity about = start(AboutActivity.class);
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        click(about, R.id.tv_website);
        // Each row puts its own string resource on the clipboard; only the first copy's toast is
        // checked.
        assertEquals(about.getString(R.string.about_website), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        click(about, R.id.tv_email_value);
        assertEquals(about.getString(R.string.about_email_value), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void privacySettingsAskTwiceThenOpenTheAppsSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // Location is switched off so the GPS row is expected to open the system location
        // settings.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        String[] perms = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Each round opens a new privacy screen, taps the network location row, checks the request
        // code 1001 and denies both permissions; two rounds leave the stored count at 2.
        for (int i = 0; i < 2; i++) {
            PrivacySettingActivity privacy = start(PrivacySettingActivity.class);
            click(privacy, R.id.net_location_state);
            assertEquals(1001, shadowOf(privacy).getLastRequestedPermission().requestCode);
            privacy.onRequestPermissionsResult(1001, perms, denied);
        }
        assertEquals(2, AppSettings.getLocationPermissionDeniedCount());
        PrivacySettingActivity privacy = start(PrivacySettingActivity.class);
        // A screen started after the two denials shows 去设置 on the GPS row.
        assertEquals("去设置", ((TextView) privacy.findViewById(R.id.gps_location_state)).getText().toString());
        // After two denials the network row no longer requests; it opens this app's details page,
        // addressed as "package:" plus the package name.
        Intent details = click(privacy, R.id.net_location_state);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + privacy.getPackageName(), details.getDataString());

        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, click(privacy, R.id.gps_location_state).getAction());

        // The ad switch is expected on after initialisation, and one click turns it off in
        // AppSettings.
        assertTrue(AppSettings.getAdSwitch());
        click(privacy, R.id.ad_switch);
        assertFalse(AppSettings.getAdSwitch());
    }
}
