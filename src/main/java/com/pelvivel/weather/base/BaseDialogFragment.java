/*
 * Base for view-binding dialog fragments. onCreate applies the MyDialog theme. onViewCreated turns
 * off the window dim, captures the host activity's decor view with Blurry at radius 10 and
 * sampling 8, and hands the blurred bitmap to a WrapperListener built on this fragment.
 */
package com.pelvivel.weather.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.weather.annotation.UseImmersionBar;
import com.zhuoyue.weather.zytq.app.R;

import jp.wasabeef.blurry.Blurry;

/**
 * Dialog基类
 * VB 当前布局的ViewBinding
 */
@UseImmersionBar
public abstract class BaseDialogFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> {

    public static final int DEFAULT_THEME = 0;

    public BaseDialogFragment() {
        Color.parseColor("#7F000000");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle has to run before the dialog is built, and onCreate comes before that point in
        // the DialogFragment lifecycle.
        super.onCreate(savedInstanceState);
        // 普通样式 + 自定义主题
        setStyle(STYLE_NORMAL, R.style.MyDialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window == null ? null : window.getAttributes();
            if(params!=null){
                // A dim amount of 0 turns off the default darkening of the screen behind the
                // dialog.
                params.dimAmount = 0f;
            }
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setAttributes(params);
            }
        }

        Context context = requireContext();
        Blurry.Composer builder = Blurry.with(context);
        builder.radius(10);
        builder.sampling(8);
        // capture(...).get() blurs the decor view at once and returns the bitmap. It runs after
        // the dim change, on every onViewCreated.
        new WrapperListener(this).done(builder.capture(requireActivity().getWindow().getDecorView()).get());
    }

}
