/*
 * Dialog that shows a title, a subtitle, a top image and a body text, all passed in as fragment
 * arguments, and dismisses when tvKnown is clicked. newInstance packs the four values into an
 * arguments Bundle under "args:" keys. Four lazy providers read them back on first use, falling
 * back to an empty string or 0 when the arguments or a key are missing. onViewCreated copies the
 * values into the binding produced through getBindingInflater.
 */
package com.pelvivel.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.base.BaseDialogFragment;
import com.pelvivel.weather.databinding.DialogHealthBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HealthDialogFragment extends BaseDialogFragment<DialogHealthBinding> {
    private final Function3<LayoutInflater, ViewGroup, Boolean, DialogHealthBinding> bindingInflater = DialogInflater.INSTANCE;
    private final Lazy titleProvider;
    private final Lazy titleDescProvider;
    private final Lazy topIconProvider;
    private final Lazy contentProvider;

    /**
     * The providers are inner classes that read this instance's arguments, so each instance builds
     * its own. Each one reads its key at most once.
     */
    public HealthDialogFragment() {
        this.titleProvider = LazyKt.lazy(new TitleProvider());
        this.titleDescProvider = LazyKt.lazy(new TitleDescProvider());
        this.topIconProvider = LazyKt.lazy(new TopIconProvider());
        this.contentProvider = LazyKt.lazy(new ContentProvider());
    }

    
    /**
     * Entry point that fills in the arguments. A dialog built with the plain constructor has no
     * arguments, so every provider returns its empty fallback.
     */
    public static final HealthDialogFragment newInstance(String title, String titleDesc, int topIcon, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleDesc, "titleDesc");
        Intrinsics.checkNotNullParameter(content, "content");
        HealthDialogFragment fragment = new HealthDialogFragment();
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<>("args:title", title);
        pairs[1] = new Pair<>("args:title_desc", titleDesc);
        // Stored as a boxed Integer and read back with getInt.
        pairs[2] = new Pair<>("args:top_icon", topIcon);
        pairs[3] = new Pair<>("args:content", content);
        // Arguments are restored by the framework when the fragment is recreated, so values kept
        // here survive where plain fields would not.
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AppHelpers.initImmersionBar(this);
        // Each getValue forces its lazy provider. Later calls reuse the cached value even if the
        // arguments Bundle is changed afterwards.
        this.getBinding().title.setText((String)this.titleProvider.getValue());
        this.getBinding().titleDesc.setText((String)this.titleDescProvider.getValue());
        // The resource id is 0 when no icon was passed. The Number cast unboxes the Integer the
        // provider returns.
        this.getBinding().ivTop.setImageResource(((Number)this.topIconProvider.getValue()).intValue());
        this.getBinding().content.setText((String)this.contentProvider.getValue());
        // The timestamp below is keyed on this captured view, not on the listener's view
        // parameter.
        View tvKnown = this.getBinding().tvKnown;
        tvKnown.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignores repeated clicks within 300 ms, except on checkable views
                if (currentTimeMillis - AppHelpers.getLastClickTime(tvKnown) > 300L || tvKnown instanceof Checkable) {
                    // Recorded before dismissing. For example, taps at 1000 and 1250 ms are 250 ms
                    // apart, which is not over 300, so only the first tap dismisses.
                    AppHelpers.setLastClickTime(tvKnown, currentTimeMillis);
                    TextView textView = (TextView) tvKnown;

                    HealthDialogFragment.this.dismiss();
                }
            }
        });
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogHealthBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    /**
     * Function-reference wrapper around DialogHealthBinding.inflate(inflater, container, attach).
     * The constructor passes arity 3 and the target's signature string.
     */
    static final class DialogInflater extends FunctionReferenceImpl implements Function3 {
        public static final DialogInflater INSTANCE = new DialogInflater();

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            LayoutInflater inflater = (LayoutInflater)p1;
            ViewGroup container = (ViewGroup)p2;
            boolean attachToParent = ((Boolean)p3).booleanValue();
            // Only the inflater is null-checked; the container is passed through and may be null.
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return DialogHealthBinding.inflate(inflater, container, attachToParent);
        }

        DialogInflater() {
            super(3, DialogHealthBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pelvivel/weather/databinding/DialogHealthBinding;", 0);
        }
    }


    /**
     * Returns the "args:title" string, or "" when the arguments Bundle is absent or getString
     * yields null for that key.
     */
    private final class TitleProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Bundle arguments = HealthDialogFragment.this.getArguments();
            String value;
            if (arguments != null) {
                value = arguments.getString("args:title");
                if (value != null) {
                    return value;
                }
            }
            return "";
        }

        TitleProvider() {
            super(0);
        }
    }

    /**
     * Same fallback rule as TitleProvider, applied to "args:title_desc".
     */
    private final class TitleDescProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Bundle arguments = HealthDialogFragment.this.getArguments();
            String value;
            if (arguments != null) {
                value = arguments.getString("args:title_desc");
                if (value != null) {
                    return value;
                }
            }
            return "";
        }

        TitleDescProvider() {
            super(0);
        }
    }

    private final class TopIconProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Bundle arguments = HealthDialogFragment.this.getArguments();
            // Gives 0 when there are no arguments; Bundle.getInt also returns 0 when the key is
            // missing.
            return arguments == null ? 0 : arguments.getInt("args:top_icon");
        }

        TopIconProvider() {
            super(0);
        }
    }

    /**
     * Same fallback rule as TitleProvider, applied to "args:content".
     */
    private final class ContentProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Bundle arguments = HealthDialogFragment.this.getArguments();
            String value;
            if (arguments != null) {
                value = arguments.getString("args:content");
                if (value != null) {
                    return value;
                }
            }
            return "";
        }

        ContentProvider() {
            super(0);
        }
    }
}
