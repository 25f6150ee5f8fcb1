package com.pelvivel.weather.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.pelvivel.weather.Screen;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.ui.main.MainActivity;
import com.zhuoyue.weather.zytq.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Before
    public void init() {
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    private static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Fragment> T shown(SplashActivity activity, Class<T> type) {
        return Screen.shown(activity.getSupportFragmentManager(), type);
    }

    @Test
    public void firstLaunchAsksForConsentAndAgreeingOpensTheMainScreen() {
        SplashActivity activity = launch();
        PrivacyDialogFragment consent = shown(activity, PrivacyDialogFragment.class);
        String text = consent.getBinding().privacyDesc.getText().toString();
        assertEquals(activity.getString(R.string.privacy_tip), text);
        assertNull(shadowOf(activity).getNextStartedActivity());

        consent.getBinding().agree.performClick();
        assertTrue(AppSettings.isAgreePrivacy2());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingShowsTheTipWhoseAgreeAsksAgainAndWhoseRefuseCloses() {
        SplashActivity activity = launch();
        shown(activity, PrivacyDialogFragment.class).getBinding().refuse.performClick();
        assertNull(shown(activity, PrivacyDialogFragment.class));
        shown(activity, PrivacyDialog.class).getBinding().agree.performClick();
        assertNull(shown(activity, PrivacyDialog.class));

        shown(activity, PrivacyDialogFragment.class).getBinding().refuse.performClick();
        shown(activity, PrivacyDialog.class).getBinding().refuse.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(AppSettings.isAgreePrivacy2());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLaterLaunchGoesStraightToTheMainScreen() {
        AppSettings.setAgreePrivacy(true);
        SplashActivity activity = launch();
        assertNull(shown(activity, PrivacyDialogFragment.class));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
