/*
 * Draws two dots on the view's vertical center line for a high and a low temperature, placed
 * linearly between minValue and maxValue with 40px kept free at the top and bottom. The setters
 * only store values; onDraw computes the positions and caches them, and the getters return those
 * cached positions.
 */
package com.pelvivel.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zhuoyue.weather.zytq.app.R;

public class TempPointView extends View {

    /**
     * Set by setMaxTemp; its drawn position is read back through getMaxPointX and getMaxPointY.
     */
    private int firstTemp; // 第一个点的温度
    private int secondTemp; // 第二个点的温度
    private Paint paint;
    private int radius = 6;
    private int color = Color.WHITE;
    private int maxValue; // 最大的数字
    private int minValue; // 最小的数字

    private int firstX, secondX; // 两个点的x轴坐标
    private int firstY, secondY; // 两个点的y轴坐标

    public TempPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
    }

    public int getMaxPointX() {
        return firstX;
    }

    public int getMinPointX() {
        return secondX;
    }

    public int getMaxPointY() {
        return firstY;
    }

    public int getMinPointY() {
        return secondY;
    }

    public void setMaxTempLevel(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinTempLevel(int minValue) {
        this.minValue = minValue;
    }

    public void setPointRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * This setter does not redraw, like the min and max setters; only setPointRadius invalidates.
     */
    public void setMaxTemp(int firstTemp) {
        this.firstTemp = firstTemp;
    }

    public void setMinTemp(int secondTemp) {
        this.secondTemp = secondTemp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = this.getHeight() - 80;
        int firstX = this.getWidth() / 2;
        // A temperature at minValue lands at height + 40 and one at maxValue at 40; e.g. view
        // height 280, range 10..30 and temperature 25 give 200 - 150 + 40 = 90.
        int firstY = (int) (height - (firstTemp - minValue) * height * 1.0F / (maxValue - minValue)) + 40;
        int secondX = this.getWidth() / 2;
        int secondY = (int) (height - (secondTemp - minValue) * height * 1.0F / (maxValue - minValue)) + 40;

        // These are cached so the getters return the positions from the latest draw; before the
        // first draw they are 0.
        this.firstX = firstX;
        this.firstY = firstY;
        this.secondX = secondX;
        this.secondY = secondY;

        // 画点
        paint.setColor(getResources().getColor(R.color.color_FFE496));
        canvas.drawCircle(firstX, firstY, radius, paint);
        paint.setColor(getResources().getColor(R.color.color_7FD8FF));
        canvas.drawCircle(secondX, secondY, radius, paint);

    }
}
