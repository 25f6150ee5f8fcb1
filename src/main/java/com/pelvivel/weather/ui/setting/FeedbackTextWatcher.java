/*
 * Recolours the feedback dialog's submit button after each edit of the feedback field. It uses
 * grey text on a light background when the text is empty and white on blue otherwise. Only the
 * looks change, because FeedbackDialog.onClick checks for empty text again itself.
 */
package com.pelvivel.weather.ui.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zhuoyue.weather.zytq.app.R;

class FeedbackTextWatcher implements TextWatcher {
    final FeedbackDialog dialog;

    FeedbackTextWatcher(FeedbackDialog dialog) {
        this.dialog = dialog;
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        // Clearing the field, for example by deleting its last character, switches the button back
        // to the grey pair.
        if (TextUtils.isEmpty(editable)) {
            this.dialog.submitButton.setTextColor(this.dialog.getContext().getResources().getColor(R.color.color_BABABA));
            this.dialog.submitButton.setBackgroundColor(this.dialog.getContext().getResources().getColor(R.color.color_DEDFE0));
            return;
        }
        this.dialog.submitButton.setTextColor(this.dialog.getContext().getResources().getColor(R.color.white));
        this.dialog.submitButton.setBackgroundColor(this.dialog.getContext().getResources().getColor(R.color.color_FF3187E4));
    }
}
