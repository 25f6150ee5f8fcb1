/*
 * Drives AddressSettingActivity through its search box, its hot-list tab and its region tab. Each
 * way of picking a place must save exactly one address, post one AddressUpdateBean and finish the
 * activity. Every test binds AppSettings to its own Application and registers for events before
 * the activity is built, so updates counts only that test's events. Lists fill from the
 * StandInServer server, so row polls the RecyclerView until a row with the wanted text exists,
 * idling the looper and laying the list out by hand. tap and page build on row, and assertSaved
 * checks the end state the tests share.
 */
package com.pelvivel.weather.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.weather.Screen;
import com.pelvivel.weather.StandInServer;
import com.pelvivel.weather.data.bean.AddressNativeBean;
import com.pelvivel.weather.data.bean.AddressUpdateBean;
import com.pelvivel.weather.data.bean.SearchAddressBean;
import com.pelvivel.weather.databinding.AddressSettingBinding;
import com.pelvivel.weather.storage.AppSettings;
import com.zhuoyue.weather.zytq.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressSettingActivityTest {
    private AddressSettingActivity activity;
    private AddressSettingBinding binding;
    /**
     * Counts AddressUpdateBean events; assertSaved expects exactly one.
     */
    private int updates;

    @Before
    public void start() {
        StandInServer.use();
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(AddressSettingActivity.class).setup().get();
        binding = AddressSettingActivity.getBindingOf(activity);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onAddressUpdate(AddressUpdateBean event) {
        updates++;
    }

    @Test
    public void typingListsMarkedMatchesAndTappingOneSavesIt() {
        // Blank input hides the search list and leaves the adapter with no items.
        type("  ");
        assertEquals(View.GONE, binding.searchRecyclerView.getVisibility());
        assertEquals(0, AddressSettingActivity.getSearchAdapterOf(activity).getItemCount());
        type("北京");
        TextView name = row(binding.searchRecyclerView, "北京市").findViewById(R.id.search_address);
        // Only the first two characters, the keyword, are searched for a colour span; finding one
        // shows the match is marked once.
        Object[] marks = ((Spanned) name.getText()).getSpans(0, 2, ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        // A name holding the keyword twice is shown whole.
        AddressSettingActivity.getSearchAdapterOf(activity).getItemList().add(new SearchAddressBean(0, "北京市北京站", "北京市", "", "110101", 116.4, 39.9));
        // row matches the full text, so this passes only if a name holding the keyword twice still
        // shows every character.
        AddressSettingActivity.getSearchAdapterOf(activity).notifyDataSetChanged();
        row(binding.searchRecyclerView, "北京市北京站");
        // assertSaved then expects this single entry with ad code 110000, one update and the
        // activity finishing.
        tap(binding.searchRecyclerView, "北京市");
        assertSaved("北京市", "110000");
    }

    @Test
    public void clearEmptiesTheSearchAResultWithoutAdCodeIsLookedUpAndCancelGoesBack() {
        type("故宫");
        // Clearing empties the field and hides the list again.
        binding.clearButton.performClick();
        idle();
        assertEquals("", binding.addressEdit.getText().toString());
        assertEquals(View.GONE, binding.searchRecyclerView.getVisibility());
        type("故宫");
        row(binding.searchRecyclerView, "故宫博物院");
        // With every result's ad code blanked, the tap must look the code up; it comes back as
        // 110101 for 故宫博物院.
        AddressSettingActivity.getSearchAdapterOf(activity).getItemList().forEach(bean -> ((SearchAddressBean) bean).setAdCode(""));
        tap(binding.searchRecyclerView, "故宫博物院");
        assertSaved("故宫博物院", "110101");

        // A second activity is built because the first one is already finishing after the save;
        // its cancel button must finish it.
        AddressSettingActivity other = Robolectric.buildActivity(AddressSettingActivity.class).setup().get();
        AddressSettingActivity.getBindingOf(other).cancel.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void theFirstTabShowsTheHotListsAndTappingOneSavesIt() {
        // The hot tab is first and shown at once. Its list holds heading rows such as 热门城市 among
        // the place rows, and 广州市 saves as 440100.
        RecyclerView hot = page(HotAddressFragment.class);
        row(hot, "热门城市");
        row(hot, "故宫博物院");
        tap(hot, "广州市");
        assertSaved("广州市", "440100");
    }

    @Test
    public void theSecondTabStepsThroughTheRegionsAndSavesALeaf() {
        binding.tabLayout.getTabAt(1).select();
        // No frames are drawn here, so the pager's slide is stepped as a frame would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll applies the scroller position reached after the clock moved a second, so
        // the region page is in place before it is searched.
        binding.viewPager.computeScroll();
        RecyclerView regions = page(DetailedAddressFragment.class);
        // The list's parent is the whole region page, which holds the relocate link, the chosen
        // path and the back link whose texts are checked below.
        View page = (View) regions.getParent();
        tap(regions, "黑龙江省");
        // Screen.tap is used instead of performClick, so the city row must be shown and lie inside
        // the window.
        Screen.tap(row(regions, "哈尔滨市"));
        // The chosen city, drawn marked, heads its districts (waited for first) and shows after
        // "已选择"; the relocate link keeps its text, also back one level.
        assertNotEquals(corner(row(regions, "道里区")), corner(row(regions, "哈尔滨市")));
        // Texts are joined in layout order, so this checks their sequence and not only that each
        // word appears.
        assertTrue(String.join(" ", Screen.texts(page)).contains("重新定位 已选择 哈尔滨市 返回上一级"));
        // The back link returns to the province level, whose cities include 大庆市.
        Screen.tap(page.findViewById(R.id.backspace));
        row(regions, "大庆市");
        assertTrue(String.join(" ", Screen.texts(page)).contains("重新定位 已选择 黑龙江省 返回上一级"));
        // Picking 哈尔滨市 again and then a district saves that district.
        tap(regions, "哈尔滨市");
        tap(regions, "道里区");
        assertSaved("道里区", "230102");
    }

    /**
     * idle runs what the text change posted on the main looper.
     */
    private void type(String text) {
        binding.addressEdit.setText(text);
        idle();
    }

    /**
     * Finds the page's list by fragment type among the activity's fragments, and fails naming the
     * class when no such fragment is there.
     */
    private RecyclerView page(Class<?> page) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.requireView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError(page);
    }

    /** Waits until the list shows a row holding the text, for at most ten seconds. */
    private static View row(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Polls for up to ten seconds of wall time, because the lists fill in from server answers.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            idle();
            // No frames are drawn, so the list is measured and laid out at 1080x4000 on each pass
            // to bind its rows; the tall height lets many rows bind at once.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                // findViewsWithText matches contained text, so the first hit must also equal the
                // text exactly; otherwise 北京市 would match the 北京市北京站 row.
                if (!found.isEmpty() && text.contentEquals(((TextView) found.get(0)).getText().toString())) {
                    return list.getChildAt(i);
                }
                // found is reused across rows, so it is emptied before the next row adds to it.
                found.clear();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(text);
    }

    /** Taps the row, on the view that takes the click (the row, or its name in the hot list). */
    private static void tap(RecyclerView list, String text) {
        View row = row(list, text);
        // performClick returns false when the row has no click listener of its own; the address
        // view inside it then takes the click, as in the hot list.
        if (!row.performClick()) {
            row.findViewById(R.id.address).performClick();
        }
        idle();
    }

    /** The colour drawn just inside the corner of a row's chip, where only its background shows. */
    private static int corner(View row) {
        View chip = row.findViewById(R.id.address);
        Bitmap drawn = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(drawn));
        // One pixel in from the chip's top-left lands inside the chip, so the colour read is the
        // chip's and not the row's.
        return drawn.getPixel(chip.getLeft() + 1, chip.getTop() + 1);
    }

    /**
     * Only one saved entry is allowed, so a save that also kept an earlier pick fails here.
     */
    private void assertSaved(String name, String adCode) {
        List<AddressNativeBean> saved = AppSettings.INSTANCE.getAddressList();
        assertEquals(1, saved.size());
        assertEquals(name, saved.get(0).getAddressName());
        assertEquals(adCode, saved.get(0).getAdCode());
        assertEquals(1, updates);
        assertTrue(activity.isFinishing());
    }

    /**
     * idle runs only the tasks already due and does not advance the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
