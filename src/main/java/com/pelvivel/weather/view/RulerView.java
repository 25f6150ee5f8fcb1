/*
 * Draws an air-quality ruler: a horizontal bar graded through six colors, scale numbers under it,
 * and a rounded label box with a small arrow above it, placed along the bar by ratio. setData
 * picks the label text and box color from the sixth of the ruler that ratio falls in, then asks
 * for a new layout and a redraw. onMeasure sizes the view from the label's width plus the ruler's
 * width. onDraw reads the same labelWidth to inset the ruler, and it switches the shared textPaint
 * between 14sp and 12sp as it draws.
 */
package com.pelvivel.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.zhuoyue.weather.zytq.app.R;

public class RulerView extends View {

    private String label = "10优";// 显示的文字
    private int color;// 显示的文字的背景颜色
    private Paint paint;// 画笔
    /**
     * Values outside 0..1 fall into the first or last band in setData, and onDraw places the box
     * past the ruler's ends.
     */
    private float ratio;// 0到1之间的数字，显示文字在尺子上的位置
    private int rulerWidth;// 尺子的宽度
    /**
     * Text width at 14sp plus 9dp of padding on each side; onDraw uses half of it as the ruler's
     * left inset.
     */
    private int labelWidth;// 文字显示框的宽度
    private TextPaint textPaint;// 文字的画笔
    private String[] scales;// 尺子上的刻度数字
    private Path path;// 画路径的

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);

        rulerWidth = dpToPx(getContext(), 278);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.color_FF333333));
        textPaint.setTextSize(spToPx(getContext(), 14));
        labelWidth = (int) (textPaint.measureText(label) + dpToPx(getContext(), 9) * 2);

        scales = new String[]{"0", "35", "75", "115", "150", "250", "500"};

        path = new Path();

        color = getResources().getColor(R.color.air_quality_you);
    }

    /**
     * Adding ±0.5 before the int cast, which truncates toward zero, rounds half away from zero;
     * e.g. 9dp at density 1.5 is 13.5 + 0.5 = 14, and -9dp gives -14.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // 按符号四舍五入
        return (int) ((dp >= 0 ? 1 : -1) * 0.5f + dp * scale);
    }

    public static int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((sp >= 0 ? 1 : -1) * 0.5f + sp * scale);// 注意这里是scaledDensity而不是density
    }

    /**
     * 设置所需的值
     *
     * @param aqi    当前空气质量指数
     * @param ratio  0到1之间的数字，显示文字在尺子上的位置
     * @param scales 尺子显示的刻度值
     */
    public void setData(int aqi, float ratio, String[] scales) {
        this.scales = scales;
        this.ratio = ratio;
        // Each band is one sixth of the ruler, with its lower bound inclusive: ratio 0.4 fails the
        // 1/6 and 2/6 tests but is below 3/6, so it gets light pollution; exactly 1/6 lands in the
        // second band, and anything from 5/6 up goes to the last band.
        if (ratio < (float) 1.0 / 6) { // 优
            label = aqi + getResources().getText(R.string.pollution_you).toString(); // 10优
            color = getResources().getColor(R.color.air_quality_you);
        } else if (ratio < (float) 2.0 / 6) { // 良
            label = aqi + getResources().getText(R.string.pollution_liang).toString(); // 10良
            color = getResources().getColor(R.color.air_quality_liang);
        } else if (ratio < (float) 3.0 / 6) { // 轻度污染
            label = aqi + getResources().getText(R.string.pollution_light).toString(); // 10轻度污染
            color = getResources().getColor(R.color.air_quality_light_pollution);
        } else if (ratio < (float) 4.0 / 6) { // 中度污染
            label = aqi + getResources().getText(R.string.pollution_moderate).toString(); // 10中度污染
            color = getResources().getColor(R.color.air_quality_moderate_pollution);
        } else if (ratio < (float) 5.0 / 6) { // 重度污染
            label = aqi + getResources().getText(R.string.pollution_severe).toString(); // 10重度污染
            color = getResources().getColor(R.color.air_quality_severe_pollution);
        } else { // 严重污染
            label = aqi + getResources().getText(R.string.pollution_serious).toString(); // 10严重污染
            color = getResources().getColor(R.color.air_quality_serious_pollution);
        }
        // The label's length sets the view's width, so it is measured again.
        requestLayout();
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rulerTop = dpToPx(getContext(), 38); // 38
        int offsetX = labelWidth / 2;// 文字显示框宽度的一半，方便中心对齐
        // The ruler starts at offsetX, so shifting the box by rulerWidth * ratio centers it on
        // that ruler point; e.g. rulerWidth 556 and ratio 0.5 give left 278, which puts the box
        // over the ruler's midpoint.
        int left = (int) (rulerWidth * ratio);

        // 画显示背景
        paint.reset();
        // The reset just above clears the gradient shader left from the previous draw; without it,
        // the box and arrow would be filled with the gradient instead of the band color.
        paint.setColor(color);
        canvas.drawRoundRect(new RectF(left, 0, left + labelWidth, dpToPx(getContext(), 24)), 10, 10, paint);
        // 画箭头
        path.reset();
        // A triangle 20px wide hangs from the box's bottom edge at 24dp down to a tip at 28dp,
        // centered under the box.
        path.moveTo(left + offsetX - 10, dpToPx(getContext(), 24));
        path.lineTo(left + offsetX + 10, dpToPx(getContext(), 24));
        path.lineTo(left + offsetX, dpToPx(getContext(), 28));
        path.close();
        canvas.drawPath(path, paint);
        // 画文字
        textPaint.setTextSize(spToPx(getContext(), 14));//设置文字大小
        textPaint.setColor(Color.WHITE);
        // The 9dp start matches the padding counted into labelWidth.
        canvas.drawText(label, left + dpToPx(getContext(), 9), dpToPx(getContext(), 3) + dpToPx(getContext(), 14), textPaint);

        // 画渐变色尺子
        paint.reset();
        // The six stops at sixths match setData's band bounds, and each box color equals the
        // gradient color where its band starts; CLAMP keeps the last color to the ruler's right
        // end.
        Shader shader = new LinearGradient(offsetX, 0, rulerWidth + offsetX, 0,
                new int[]{
                        getResources().getColor(R.color.air_quality_you),
                        getResources().getColor(R.color.air_quality_liang),
                        getResources().getColor(R.color.air_quality_light_pollution),
                        getResources().getColor(R.color.air_quality_moderate_pollution),
                        getResources().getColor(R.color.air_quality_severe_pollution),
                        getResources().getColor(R.color.air_quality_serious_pollution)},
                new float[]{0.0f, (float) 1.0 / 6, (float) 2.0 / 6, (float) 3.0 / 6, (float) 4.0 / 6,
                        (float) 5.0 / 6},
                Shader.TileMode.CLAMP);
        paint.setShader(shader);
        int rulerHeight = dpToPx(getContext(), 9);// 尺子的高度
        int labelHeight = dpToPx(getContext(), 16);// 尺子下面标记字的高度
        // Baseline of the scale numbers: 16dp + 12dp below the 38dp ruler top, which is 66dp.
        int scaleHeight = labelHeight + dpToPx(getContext(), 12) + rulerTop;// 尺子下面字的纵坐标
        canvas.drawRoundRect(new RectF(offsetX, rulerTop, offsetX + rulerWidth, rulerTop + rulerHeight), 20, 20, paint);

        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(spToPx(getContext(), 12));
        for (int i = 0; i < scales.length; i++) {
            // 文字右端对齐刻度，第一个左对齐
            float current = i == 0 ? 0 : (float) rulerWidth * i / 6 - textPaint.measureText(scales[i]);
            canvas.drawText(scales[i], offsetX + current, scaleHeight, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This is recomputed from the current label, since setData can change its length after
        // construction, at the 14sp the label is drawn at (onDraw leaves the paint at 12sp).
        textPaint.setTextSize(spToPx(getContext(), 14));
        labelWidth = (int) (textPaint.measureText(label) + dpToPx(getContext(), 9) * 2);
        // Half a label box can stick out past each end of the ruler, so the box fits at both ratio
        // 0 and 1; the parent's measure specs do not affect this size.
        int measuredWidth = labelWidth + rulerWidth;
        int measuredHeight = dpToPx(getContext(), 16) + dpToPx(getContext(), 13) + dpToPx(getContext(), 8) + dpToPx(getContext(), 30);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
