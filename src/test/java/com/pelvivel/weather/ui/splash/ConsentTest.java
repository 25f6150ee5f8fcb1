/*
 * Tests the privacy consent shown by SplashActivity. The first launch shows PrivacyDialogFragment,
 * whose text holds links to the user agreement and the privacy policy; agreeing stores consent,
 * starts MainActivity and finishes the splash. Refusing shows PrivacyDialog, whose agree returns
 * to the consent dialog and whose refuse finishes without consent. Once consent is stored, launch
 * starts MainActivity directly. tapLink finds where a link lies in the laid-out text and sends a
 * touch there.
 */
package com.pelvivel.weather.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Layout;
import android.view.MotionEvent;
import android.widget.TextView;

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
        // The splash is started with the MAIN action and LAUNCHER category.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Idling runs the work the splash posts, such as showing its dialog or starting the next
        // screen, before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Fragment> T shown(SplashActivity activity, Class<T> type) {
        return Screen.shown(activity.getSupportFragmentManager(), type);
    }

    /** Touches the middle of a link where the consent text shows it, and returns the page it opens. */
    private static Intent tapLink(SplashActivity activity, TextView text, int link) {
        String linkText = activity.getString(link);
        // Offset of the link's middle character: for a link that starts at index 10 and is 4
        // characters long, this is 10 + 4 / 2 = 12.
        int offset = text.getText().toString().indexOf(linkText) + linkText.length() / 2;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        // Layout positions do not count the view's padding, so the total padding is added to turn
        // them into view coordinates.
        int x = (int) layout.getPrimaryHorizontal(offset) + text.getTotalPaddingLeft();
        // The point sits halfway between the line's top and bottom.
        int y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2 + text.getTotalPaddingTop();
        Rect shown = new Rect();
        // The touch must land inside the visible part of the text, or it would not reach the link.
        assertTrue(text.getLocalVisibleRect(shown) && shown.contains(x, y));
        // A down and an up at the same point form a tap.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAsksForConsentAndAgreeingOpensTheMainScreen() {
        SplashActivity activity = launch();
        PrivacyDialogFragment consent = shown(activity, PrivacyDialogFragment.class);
        String text = consent.getBinding().privacyDesc.getText().toString();
        // toString drops any spans, so this compares only the plain text with privacy_tip.
        assertEquals(activity.getString(R.string.privacy_tip), text);
        // Nothing is started until the user answers.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("file:///android_asset/installation_agreement.html",
                tapLink(activity, consent.getBinding().privacyDesc, R.string.user_agreement_text).getStringExtra("params:url"));
        assertEquals("file:///android_asset/privacy_policy.html",
                tapLink(activity, consent.getBinding().privacyDesc, R.string.privacy_policy_text).getStringExtra("params:url"));

        Screen.tap(consent.getBinding().agree);
        assertTrue(AppSettings.isAgreePrivacy());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingShowsTheTipWhoseAgreeAsksAgainAndWhoseRefuseCloses() {
        SplashActivity activity = launch();
        // Refusing closes the consent dialog and shows PrivacyDialog; agreeing there closes it and
        // brings the consent dialog back, as the next refuse shows.
        Screen.tap(shown(activity, PrivacyDialogFragment.class).getBinding().refuse);
        assertNull(shown(activity, PrivacyDialogFragment.class));
        Screen.tap(shown(activity, PrivacyDialog.class).getBinding().agree);
        assertNull(shown(activity, PrivacyDialog.class));

        Screen.tap(shown(activity, PrivacyDialogFragment.class).getBinding().refuse);
        // A second refusal in the tip finishes the splash without storing consent or starting any
        // screen.
        Screen.tap(shown(activity, PrivacyDialog.class).getBinding().refuse);
        assertTrue(activity.isFinishing());
        assertFalse(AppSettings.isAgreePrivacy());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLaterLaunchGoesStraightToTheMainScreen() {
        // Stored consent makes the splash skip the dialog.
        AppSettings.setAgreePrivacy(true);
        SplashActivity activity = launch();
        assertNull(shown(activity, PrivacyDialogFragment.class));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
