package com.pelvivel.weather.ui.main;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.core.app.AppHelpers;

//生活指数弹窗按钮点击事件
public final class LifeIndexClickListener implements View.OnClickListener {

    final View target;
    final LifeIndexDialogFragment fragment;

    public LifeIndexClickListener(View view, long interval, LifeIndexDialogFragment indexDialogFragment) {
        target = view;
        fragment = indexDialogFragment;
    }

    @Override
    public final void onClick(final View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // This acts only when more than 300 ms have passed since the value AppHelpers.getLastClickTime returns for
        // target, or always for a Checkable target. After that, the dialog is dismissed.
        if (currentTimeMillis - AppHelpers.getLastClickTime(target) > 300L || target instanceof Checkable) {
            AppHelpers.setLastClickTime(target, currentTimeMillis);
            TextView textView = (TextView) target;
            fragment.dismiss();

        }
    }
}
