/*
 * Draws a circular dial of radial tick marks spanning 270 degrees. Ticks up to the current
 * progress are painted from a colour gradient, and the rest in the background colour. The
 * constructor reads styled attributes and sets up the two paints, and onSizeChanged derives the
 * centre point and the inner and outer tick radii. onDraw rotates the canvas to the start angle
 * and draws each tick from those values. Measuring falls back to a 150 dp square when the parent
 * leaves the size open.
 */
package com.pelvivel.weather.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.weather.ThemeAttrs;

public class AirQualityProgressView extends View {
    public Context context;
    public float sweepOffset;
    public float maxValue;
    public boolean antiAlias;
    public float borderWidth;
    public float startAngle;
    public int color;
    public float strokeWidth;
    /**
     * Ticks per full circle; only those within the 270-degree arc are drawn.
     */
    public int segmentCount = 60;  // 分段数（行数）
    public float progress;         // 当前进度
    public int center;              // 圆心
    public float innerRadius;      // 半径
    public float outerRadius;      // 半径+白色刻度线长度
    public Paint gradientPaint;
    public RectF arcRect;
    public float arcRadius;
    public int defaultSize;
    public Point centerPoint;
    public AirQualityGradient gradientStops;
    public float tickLength = 40;   // 白色刻度线的长度
    public float arcPadding = 20;   // arcRect 向内收缩的距离
    public int outerMargin = 20;
    public Paint currentPaint;
    public Paint backgroundPaint;

    public AirQualityProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        // 默认尺寸
        defaultSize = (int) (density * 150 + 0.5f);

        new ValueAnimator();
        arcRect = new RectF();
        centerPoint = new Point();

        // Indices are positions in ThemeAttrs.ATTRS, and each second argument is the value used
        // when that attribute is not set.
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttrs.ATTRS);
        antiAlias = a.getBoolean(1, true);
        sweepOffset = a.getFloat(11, 0f);
        maxValue = a.getFloat(8, 500f);   // 最大取值
        borderWidth = a.getDimension(2, 15f);  // 圆圈的宽度
        startAngle = a.getFloat(9, 135f);
        a.getFloat(10, 360f);
        color = a.getColor(3, Color.WHITE);
        strokeWidth = a.getDimension(4, 15f); // 行的宽度
        a.getInt(0, 1000);
        segmentCount = a.getInteger(6, segmentCount);  // 行数，整个圆圈，无论有多长，一共60行
        outerMargin = a.getInteger(7, outerMargin);  // 白色刻度线上方刻度到白色刻度线的距离
        tickLength = a.getDimension(5, tickLength);  // 白色刻度线的长度
        // Recycled only after the last read, since a recycled TypedArray must not be used again.
        a.recycle();

        // 背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(antiAlias);
        backgroundPaint.setColor(color);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        // 进度画笔
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(antiAlias);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeWidth(strokeWidth);
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);

        // 进度渐变色
        gradientStops = new AirQualityGradient(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        // With the default 60 segments this is 2π/60, so ticks are 6 degrees apart.
        float angleSpacing = (float) (2 * Math.PI / this.segmentCount);
        // Progress scaled to radians of the 270-degree arc: 1 reaches 1.5π and 0.5 reaches 0.75π.
        float progressAngle = (float) (progress * 2 * Math.PI * 270 / 360);

        // 顺时针旋转0度的位置（即12点的位置），逆时针转135度

        float angleToChange = 360 - startAngle;

        Point point = this.centerPoint;
        // With the default startAngle of 135, the canvas turns 225 degrees clockwise. Tick 0 then
        // points to about half past seven, and the arc runs clockwise to about half past four,
        // leaving the gap at the bottom.
        canvas.rotate(angleToChange, point.x, point.y);

        // 画行（刻度线）,边上的小白点
        for( int i = 0; i < segmentCount; ++i) {
            float changeX,changeY;

            // Angles strictly between 1.5π and 2π are skipped; with 60 segments that drops ticks
            // 46 to 59, while tick 45 sits on the boundary.
            float currentAngle = i * angleSpacing;

            // 去除下方多余的刻度线
            if (currentAngle > (float) (Math.PI * 1.5) && currentAngle < (Math.PI * 2)) {
                continue;
            }
            // Tick ends lie on circles of innerRadius and outerRadius around the rotation centre
            // point; angle 0 points up because y subtracts the cosine.
            changeX = point.x + (innerRadius * (float)Math.sin(currentAngle));
            changeY = point.y - (innerRadius * (float)Math.cos(currentAngle));
            float changeX2 = point.x + (outerRadius * (float)Math.sin(currentAngle));
            float changeY2 = point.y - (outerRadius * (float)Math.cos(currentAngle));

            Paint paintToDraw;
            // Ticks past the progress angle use the background paint; a tick exactly at the
            // progress angle counts as reached.
            if (currentAngle > progressAngle) {
                this.currentPaint = this.backgroundPaint;
            } else {
                // With sweepOffset at its default of 0, reached ticks also use the background
                // paint, so the gradient shows only when that attribute is non-zero.
                if (sweepOffset != 0f) {
                    // Ticks in the 270-degree arc: 45 for 60 segments, so tick 45 has proportion 1
                    // and takes the last gradient colour.
                    int arcTickCount = segmentCount * 270 / 360;
                    float proportion = (float) i / (float) arcTickCount;
                    int targetColor;
                    if (proportion >= 1f) {
                        int colorLength = this.gradientStops.colorsRef.length;
                        targetColor = gradientStops.colorsRef[colorLength - 1];
                    } else {
                        // White remains only if proportion is above every stop.
                        targetColor = Color.WHITE;
                        float[] stopsRef = this.gradientStops.stopsRef;
                        // The first stop not below proportion picks the colour: at index 0 the
                        // first colour as is, otherwise a blend of that stop and the one before
                        // it.
                        for (int j = 0; j < stopsRef.length; ++j) {
                            if (!(proportion > stopsRef[j])) {
                                if (j == 0) {
                                    targetColor = gradientStops.colorsRef[0];
                                } else {
                                    // 在相邻两个渐变点之间线性插值
                                    int colorValue1 = gradientStops.colorsRef[j -1];
                                    int colorValue2 = gradientStops.colorsRef[j];
                                    float position1 = stopsRef[j - 1];
                                    float position2 = stopsRef[j];
                                    // Example: stops 0.5 and 1.0 with proportion 0.6 give delta
                                    // 0.2, so each channel moves a fifth of the way toward the
                                    // second colour.
                                    float delta = (proportion - position1) / (position2 - position1);
                                    int colorRed1 = Color.red(colorValue1);
                                    int colorBlue1 = Color.blue(colorValue1);
                                    int colorGreen1 = Color.green(colorValue1);
                                    // Adding 0.5 before the int cast rounds each channel to the
                                    // nearest value; alpha is forced to 255, so any alpha in the
                                    // stop colours is dropped.
                                    int red = (int)((double) colorRed1 + (Color.red(colorValue2) - colorRed1) * delta + 0.5D);
                                    int green = (int)((double) colorGreen1 + (Color.green(colorValue2) - colorGreen1) * delta + 0.5D);
                                    int blue = (int)((double) colorBlue1 + (Color.blue(colorValue2) - colorBlue1) * delta + 0.5D);
                                    targetColor = Color.argb(255, red, green, blue);
                                }
                                break;
                            }
                        }
                    }
                    // gradientPaint is shared by all reached ticks, so its colour is reset on
                    // every such tick before it is drawn.
                    this.gradientPaint.setColor(targetColor);
                    this.currentPaint = this.gradientPaint;
                } else {
                    this.currentPaint = this.backgroundPaint;
                }
            }

            paintToDraw = currentPaint;
            canvas.drawLine(changeX, changeY, changeX2, changeY2, paintToDraw);

            // 每隔一条刻度线在外侧画一个小圆点
            if (i % 2 == 1) {
                float changeX3 = point.x + ((outerRadius + 20) * (float)Math.sin(currentAngle));
                float changeY3 = point.y - ((outerRadius + 20) * (float)Math.cos(currentAngle));

                canvas.drawCircle(changeX3, changeY3, 1, paintToDraw);
            }

        }

        // Pairs with the save above and undoes the rotation.
        canvas.restore();
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(measureDimension(widthMeasureSpec, this.defaultSize), measureDimension(heightMeasureSpec, this.defaultSize));
    }

    /**
     * Example with a default of 300: EXACTLY 200 gives 200, AT_MOST 200 gives 200, AT_MOST 400
     * gives 300, and UNSPECIFIED gives 300.
     */
    public static int measureDimension(int measureSpec, int size) {
     int result = size;
     int specMode = MeasureSpec.getMode(measureSpec);
     int specSize = MeasureSpec.getSize(measureSpec);
     switch (specMode) {
        case MeasureSpec.EXACTLY://0x40000000, 有确定的数值
           result = specSize;
           break;
        case MeasureSpec.UNSPECIFIED://0x00000000, 可以任意大小
           result = size;
           break;
        case MeasureSpec.AT_MOST://0x80000000, 有最大限制，wrap_content就是这一种
           result = Math.min(size, specSize);
           break;
        default:
           break;
     }
     return result;
  }


    @Override
    protected void onSizeChanged( int w,  int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        center = (int) (w/ 2.0F);
        float max = Math.max(this.borderWidth, this.strokeWidth);
        int size = (int) max * 2;
        // Integer division takes the smaller side. Example: a 600 by 600 view with no padding and
        // both widths at 15 gives size 30, so arcWidth is 570 / 2 = 285.
        float arcWidth = (float) (Math.min(w - getPaddingLeft() - getPaddingRight() - size, h - getPaddingTop() - getPaddingBottom() - size) / 2);
        arcRadius = arcWidth;

        centerPoint.x = w / 2;
        centerPoint.y = h / 2;

        // Continuing that example, arcRect spans 27.5 to 572.5 on each axis: half the stroke width
        // is added and arcPadding of 20 taken back on each side.
        arcRect.left = (float) centerPoint.x - arcWidth - max / 2 + arcPadding;
        arcRect.top = (float) centerPoint.y - arcWidth - max / 2 + arcPadding;
        arcRect.right = (float) centerPoint.x + arcWidth + max / 2 - arcPadding;
        arcRect.bottom = (float) centerPoint.y + arcWidth + max / 2 - arcPadding;

        // Half of arcRect's 545 width is 272.5, cut to 272. With the defaults outerMargin 20 and
        // tickLength 40, outerRadius is 292 and innerRadius 252, and each tick line runs between
        // them.
        outerRadius = (int) (arcRect.width()/ 2.0F) + outerMargin;
        innerRadius = (int) (arcRect.width()/ 2.0F) + outerMargin - tickLength;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
