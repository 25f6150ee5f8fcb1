/*
 * Lets the user pick an address either from tabs in a ViewPager or from a keyword search whose
 * AMap POI results fill a separate list. The binding, tab adapter and search adapter are built
 * lazily and first read in onCreate. onCreate sets the content view, builds the tabs, wires the
 * pager and the search list, then attaches the text watcher and the button listeners. Listener
 * classes in this package reach private members through the static accessors. A tap on a search
 * result goes to SearchResultClickListener, which saves the address and finishes the activity.
 */
package com.pelvivel.weather.ui.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.AppHelpers;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.poisearch.PoiSearch;
import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.annotation.UseImmersionBar;
import com.pelvivel.weather.databinding.AddressSettingBinding;
import com.pelvivel.weather.databinding.AddressTabViewBinding;
import com.pelvivel.weather.adapter.SearchAddressDelegate;
import com.pelvivel.weather.pager.AddressTabAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zhuoyue.weather.zytq.app.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

@UseImmersionBar
public final class AddressSettingActivity extends BaseActivity {

    /**
     * Inflated by BindingFactory on first read, which is the setContentView call in onCreate.
     */
    private final Lazy binding = LazyKt.lazy(new BindingFactory(this));
    private final Lazy tabAdapter;
    private final Lazy searchAdapter;

    public AddressSettingActivity() {
        final class TabAdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Built on first use in onCreate from the activity's support fragment manager.
                FragmentManager manager = AddressSettingActivity.this.getSupportFragmentManager();
                return new AddressTabAdapter(manager);
            }

            TabAdapterFactory() {
                super(0);
            }
        }
        tabAdapter = LazyKt.lazy(new TabAdapterFactory());
        final class SearchAdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SearchAddressDelegate adapter = new SearchAddressDelegate();
                // The click listener gets the adapter to look rows up by position and the activity
                // so it can finish it after a pick.
                adapter.setOnItemClickListener(new SearchResultClickListener(adapter, AddressSettingActivity.this));
                return adapter;
            }

            SearchAdapterFactory() {
                super(0);
            }
        }
        searchAdapter = LazyKt.lazy(new SearchAdapterFactory());
    }

    /**
     * These static accessors let the package's listener classes reach the private binding, search
     * adapter and tab builder.
     */
    public static final AddressSettingBinding getBindingOf(AddressSettingActivity activity) {
        return activity.getBinding();
    }

    public static final SearchAddressDelegate getSearchAdapterOf(AddressSettingActivity activity) {
        return (SearchAddressDelegate) activity.searchAdapter.getValue();
    }

    public static final AddressTabViewBinding createTabItemOf(AddressSettingActivity activity, TabLayout.Tab tab) {
        return activity.createTabItem(tab);
    }

    private final AddressSettingBinding getBinding() {
        return (AddressSettingBinding) binding.getValue();
    }

    /**
     * Builds a new tab view each time. The label depends only on whether tab.getPosition() is 0.
     */
    private final AddressTabViewBinding createTabItem(TabLayout.Tab tab) {
        // Inflated with no parent and not attached, so the root can be handed to a tab as its
        // custom view.
        AddressTabViewBinding tabViewBinding = AddressTabViewBinding.inflate(getLayoutInflater(), null, false);
        if (tab.getPosition() == 0) {
            tabViewBinding.tabText.setText(getString(R.string.address_quick_search));
        } else {
            tabViewBinding.tabText.setText(getString(R.string.address_class_search));
        }
        return tabViewBinding;
    }

    public static final void start(Context context) {
        context.startActivity(new Intent(context, AddressSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        AppHelpers.initImmersionBar(this, true);
        // Clears any tabs from the layout before one is added for each title from the tab adapter.
        getBinding().tabLayout.removeAllTabs();
        for (String title : ((AddressTabAdapter) tabAdapter.getValue()).getTabTitles()) {
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            // The tab is added before its view is built because a tab not yet added has position
            // -1, which createTabItem would label as the class search tab.
            getBinding().tabLayout.addTab(tab);
            tab.setCustomView(createTabItem(tab).getRoot());
        }
        // Each selection change discards the tab's custom view and builds a fresh one. An
        // unselected tab gets the sp_16 size, the default typeface and a hidden background; the
        // selected tab gets the sp_18 size and a visible background and keeps the layout's
        // typeface.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    tab.setCustomView(null);
                    AddressTabViewBinding tabViewBinding = AddressSettingActivity.createTabItemOf(AddressSettingActivity.this, tab);
                    TextView tabText = tabViewBinding.tabText;
                    tabText.setSelected(false);
                    // Pixels, because getDimensionPixelSize already returns pixels.
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabText.getResources().getDimensionPixelSize(R.dimen.sp_16));
                    tabText.setTypeface(Typeface.DEFAULT);
                    AppHelpers.gone(tabViewBinding.tabBackground);
                    tab.setCustomView(tabViewBinding.getRoot());
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Clearing first detaches the old view from the tab before the new one
                    // replaces it.
                    tab.setCustomView(null);
                    AddressTabViewBinding tabViewBinding = AddressSettingActivity.createTabItemOf(AddressSettingActivity.this, tab);
                    TextView tabText = tabViewBinding.tabText;
                    tabText.setSelected(true);
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabText.getResources().getDimensionPixelSize(R.dimen.sp_18));
                    AppHelpers.visible(tabViewBinding.tabBackground);
                    tab.setCustomView(tabViewBinding.getRoot());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Connects tabs and pages so that picking a tab turns the page and swiping to a page
        // selects its tab.
        getBinding().viewPager.setAdapter((AddressTabAdapter) tabAdapter.getValue());
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        getBinding().searchRecyclerView.setAdapter((SearchAddressDelegate) searchAdapter.getValue());
        getBinding().addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Old results are cleared on every change, so they disappear even when the new
                    // search finds nothing or is not run at all.
                    AddressSettingActivity.getSearchAdapterOf(AddressSettingActivity.this).replaceItems(EmptyList.INSTANCE);
                    RecyclerView searchRecyclerview = AddressSettingActivity.getBindingOf(AddressSettingActivity.this).searchRecyclerView;
                    // The list is hidden for blank text, but the clear button only for empty text:
                    // with a text of two spaces the button shows, yet no search runs.
                    AppHelpers.visibleOrGone(searchRecyclerview, !(editable == null || StringsKt.isBlank(editable)));
                    ImageView clear = AddressSettingActivity.getBindingOf(AddressSettingActivity.this).clearButton;
                    AppHelpers.visibleOrGone(clear, !(editable == null || editable.length() == 0));
                    if (!(editable == null || StringsKt.isBlank(editable))) {
                        // The keyword is the whole text, with an empty second argument; page 1 of
                        // size 10 gives at most ten results per search.
                        PoiSearch.Query query = new PoiSearch.Query(editable.toString(), "");
                        query.setPageSize(10);
                        query.setPageNum(1);
                        PoiSearch search = new PoiSearch(AddressSettingActivity.this, query);
                        // The listener receives the Editable itself and reads its text when the
                        // results arrive.
                        search.setOnPoiSearchListener(new PoiSearchListener(AddressSettingActivity.this, editable));
                        // Returns at once; the results reach PoiSearchListener later.
                        search.searchPOIAsyn();
                    }
                } catch (Throwable thrown) {
                    // Rethrows anything thrown while building the query or the search, unchanged.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            // Rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        ImageView clear = getBinding().clearButton;
        // Both buttons ignore a second tap within 300 ms; clearing the text fires afterTextChanged
        // above, which empties and hides the results.
        clear.setOnClickListener(new ClearClickListener(clear, 300L, this));
        TextView cancel = getBinding().cancel;
        cancel.setOnClickListener(new BackClickListener(cancel, 300L, this));
    }
}
