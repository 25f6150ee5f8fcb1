/*
 * Opens a titled screen that shows one URL in a WebView built in code. start packs the title and
 * URL into an Intent under keys that onCreate reads back. onCreate configures the WebView, appends
 * it to the root and loads the URL; onDestroy detaches and destroys it. The back key steps through
 * page history before closing the screen, while the back button closes it at once.
 */
package com.pelvivel.weather.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Checkable;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseActivity;
import com.pelvivel.weather.databinding.WebViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewActivity extends BaseActivity {

    /**
     * Both extras are read in onCreate under these same keys, so the key strings must stay in
     * step.
     */
    public static final void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("params:title", title);
        intent.putExtra("params:url", url);
        context.startActivity(intent);
    }

    private WebView webView;
    /**
     * Inflated on the first getBinding call, which onCreate makes for setContentView; later calls
     * return the same binding.
     */
    private final Lazy<WebViewBinding> binding = LazyKt.lazy(new BindingFactory(this));

    private final WebViewBinding getBinding() {
        return (WebViewBinding) this.binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().getRoot());
        AppHelpers.initImmersionBar(this, true);
        String title = this.getIntent().getStringExtra("params:title");
        String url = this.getIntent().getStringExtra("params:url");
        this.getBinding().title.setText(title);

        View backButton = this.getBinding().backButton;
        backButton.setOnClickListener(new CloseClickListener(backButton, 300L, this));
        // Created with the activity as its context and kept in a field, so onDestroy and onKeyDown
        // can reach it.
        this.webView = new WebView(this);
        // MATCH_PARENT for both sides, so the WebView takes the root's full size.
        this.getBinding().getRoot().addView(this.webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebView webView;
        if ((webView = this.webView) != null) {
            webView.setVerticalScrollbarOverlay(true);
            // Removes any JavaScript interfaces registered under these three names before a page
            // loads.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.getSettings().setSavePassword(false);
            // JavaScript is on for the loaded page, while form data and passwords are not saved.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSaveFormData(false);
            webView.getSettings().setSavePassword(false);
            webView.getSettings().setSupportZoom(false);            // 不支持缩放
            // Pages are never taken from the cache.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to another app.
            webView.setWebViewClient(new WebViewClient());
            // Without a url extra nothing is loaded, leaving only the title bar and an empty
            // WebView.
            if (url != null) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches and releases the page; after this, onKeyDown treats the WebView as gone.
        this.getBinding().getRoot().removeView(this.webView);
        // Removed from the root first, then destroyed; webView is expected to be set, since
        // onCreate creates it.
        this.webView.destroy();
        this.webView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back first walks the page history and falls through to the default handling only when
        // there is nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webView != null && this.webView.canGoBack()) {
            WebView current = this.webView;
            if (current != null) {
                current.goBack();
            }

            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    /**
     * Debounced handler for the back button; finishing the activity leads to onDestroy, which
     * releases the WebView.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        final View target;

        final WebViewActivity activity;

        public CloseClickListener(View target, long interval, WebViewActivity activity) {
            this.target = target;

            this.activity = activity;
        }

        // Ignores repeated clicks within 300 ms
        @Override
        public final void onClick(View it) {
            long now = System.currentTimeMillis();
            // Same 300 ms gap as the dialog buttons, with Checkable views let through every time.
            if (now - AppHelpers.getLastClickTime(this.target) > 300L || this.target instanceof Checkable) {
                AppHelpers.setLastClickTime(this.target, now);
                this.activity.finish();
            }
        }
    }

    /**
     * Zero-argument factory given to LazyKt.lazy; it inflates WebViewBinding from the activity's
     * own LayoutInflater with no parent.
     */
    public static final class BindingFactory extends Lambda<WebViewBinding> implements Function0<WebViewBinding> {
        final Activity activity;

        @Override
        public final WebViewBinding invoke() {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            return WebViewBinding.inflate(layoutInflater);
        }

        public BindingFactory(Activity activity) {
            super(0);
            this.activity = activity;
        }
    }
}
