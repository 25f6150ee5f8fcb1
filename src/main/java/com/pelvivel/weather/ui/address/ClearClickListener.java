package com.pelvivel.weather.ui.address;

import android.view.View;
import android.widget.Checkable;

import androidx.core.app.f_2;

/**
 * Clearing the field triggers afterTextChanged, which in turn empties the results and hides the
 * list.
 */
public final class ClearClickListener implements View.OnClickListener {
    final View target;
    final AddressSettingActivity activity;

    public ClearClickListener(View target, long intervalMillis, AddressSettingActivity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignores repeated clicks within 300 ms
        if (currentTimeMillis - f_2.I(this.target) > 300L || (this.target instanceof Checkable)) {
            f_2.Z(this.target, currentTimeMillis);
            AddressSettingActivity.getBindingOf(this.activity).addressEdit.setText("");
        }
    }
}
