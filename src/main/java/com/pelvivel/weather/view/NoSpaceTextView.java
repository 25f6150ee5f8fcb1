/*
 * A TextView that trims the blank space above its first line and below its last line, by comparing
 * font metrics with the measured glyph bounds of those lines. onMeasure applies a top padding that
 * can be negative and a shorter measured height. setText flags a second measure pass so that the
 * new padding takes effect.
 */
package com.pelvivel.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class NoSpaceTextView extends TextView {

    private boolean needsRemeasure = false;

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getLayout must be non-null with at least one line here, since the layout and
        // lineStrings[0] are read without checks.
        int lineCount = getLineCount();
        String[] lineStrings = new String[lineCount];

        String text = getText().toString();
        Layout layout = getLayout();
        for (int i = 0, start = 0; i < getLineCount(); ++i) {
            int end = layout.getLineEnd(i);
            lineStrings[i] = text.substring(start, end);
            start = end;
        }

        // 文字的边框矩形
        TextPaint paint = getPaint();
        Rect textBounds = new Rect();
        paint.getTextBounds(lineStrings[0], 0, lineStrings[0].length(), textBounds);

        // 去掉首行文字上方的空白
        Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
        paint.getFontMetricsInt(fontMetrics);
        int top = fontMetrics.top;
        // Both values are offsets above the baseline and so are negative. For example, a font top
        // of -40 and a glyph top of -30 give -10, moving the text up by 10 px.
        int topPadding = top - textBounds.top;
        int leftPadding = getLeftPaddingOffset();
        int rightPadding = getRightPaddingOffset();

        setPadding(leftPadding, getTopPaddingOffset() + topPadding, rightPadding, getBottomPaddingOffset());

        // 去掉末行文字下方的空白
        paint.getTextBounds(lineStrings[lineCount - 1], 0, lineStrings[lineCount - 1].length(), textBounds);
        // For example, a font bottom of 10 and a last-line glyph bottom of 2 shrink the height by
        // 8 px.
        int measuredHeight = getMeasuredHeight() - (fontMetrics.bottom - textBounds.bottom);
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);

        // 文字变化后再测量一次，使新的内边距生效
        if (needsRemeasure) {
            // Cleared before measure is called, so the nested onMeasure does not start yet another
            // pass.
            needsRemeasure = false;
            measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setText( CharSequence text, BufferType type) {
        super.setText(text, type);
        needsRemeasure = true;
        // The padding set in onMeasure drops TextView's layout, and then setText asks for none.
        requestLayout();
    }

}
