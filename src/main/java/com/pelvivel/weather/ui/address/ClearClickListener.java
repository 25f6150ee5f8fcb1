/*
 * Empties the search box when the clear button is tapped. It uses the same 300 ms tap filter as
 * the cancel button, and Checkable views skip the time check.
 */
package com.pelvivel.weather.ui.address;

import android.view.View;
import android.widget.Checkable;

import androidx.core.app.AppHelpers;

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
        if (currentTimeMillis - AppHelpers.getLastClickTime(this.target) > 300L || (this.target instanceof Checkable)) {
            AppHelpers.setLastClickTime(this.target, currentTimeMillis);
            // Setting empty text fires afterTextChanged, which clears the results and hides both
            // the list and this button.
            AddressSettingActivity.getBindingOf(this.activity).addressEdit.setText("");
        }
    }
}
