/*
 * Shows a feedback form in a dialog styled with DialogTheme, with a contact field and a required
 * feedback field that are read when submit is tapped. onCreate inflates the layout, stores each
 * view in a field, and routes the close icon, the backdrop, the content panel and submit through
 * the one onClick. FeedbackTextWatcher reads submitButton from this dialog to recolour it as the
 * feedback text changes, so onCreate must run before any text is typed.
 */
package com.pelvivel.weather.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhuoyue.weather.zytq.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field stays null until onCreate runs. submitButton is read directly by
 * FeedbackTextWatcher, which shares this package.
 */
public class FeedbackDialog extends Dialog implements View.OnClickListener {
    EditText contactInput;
    LinearLayout contentLayout;
    EditText feedbackInput;
    ImageView closeButton;
    TextView submitButton;
    LinearLayout rootLayout;

    public FeedbackDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon and the backdrop both cancel. ll_content is not listed here, so taps
            // on the panel fall through to default and do nothing.
            case R.id.iv_close:
            case R.id.ll_root:
                cancel();
                return;
            case R.id.tx_submit:
                String contact = this.contactInput.getText().toString();
                String feedbackValue = this.feedbackInput.getText().toString();
                // An empty feedback field ends the tap with no message, and the dialog stays open.
                // The contact field may be empty.
                if (!TextUtils.isEmpty(feedbackValue)) {
                    JSONObject feedbackJson = new JSONObject();
                    try {
                        // The contact and the feedback text are stored under two fixed keys.
                        feedbackJson.put("fb_c", contact);
                        feedbackJson.put("fb_i", feedbackValue);
                    } catch (JSONException ignored) {
                    }
                    Context context = getContext();
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter("提交成功", "msg");
                    Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                    cancel();
                    return;
                }
                return;
            default:
                return;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feed_back);
        this.rootLayout = findViewById(R.id.ll_root);
        this.rootLayout.setOnClickListener(this);
        this.contentLayout = findViewById(R.id.ll_content);
        // Giving the content panel a listener makes it clickable, so taps inside it are consumed
        // there and do not reach ll_root, which would cancel the dialog.
        this.contentLayout.setOnClickListener(this);
        this.closeButton = findViewById(R.id.iv_close);
        this.closeButton.setOnClickListener(this);
        this.submitButton = findViewById(R.id.tx_submit);
        this.submitButton.setOnClickListener(this);
        this.contactInput = findViewById(R.id.et_connect);
        this.feedbackInput = findViewById(R.id.et_feedback);
        // The watcher only reacts to later edits, so the submit button keeps its layout colours
        // until the first change.
        this.feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this));
    }
}
