/*
 * Draws a smoothed line chart of pointCount values spread evenly across the width and scaled
 * between their minimum and maximum. Callers fill the public values array and colorRes, which
 * holds color resource ids, directly; a value of -1000 marks a missing point. Every onDraw
 * recomputes xs and ys from the current size and values, then draws each neighbouring pair as a
 * cubic Bézier whose gradient runs from one point's color to the next, and last draws a dot on
 * each point.
 */
package com.pelvivel.weather.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zhuoyue.weather.zytq.app.R;

/**
 * 折线图
 */
public class SingleLineChartView extends View {

    // 点个数
    public int pointCount = 16;

    // 高度
    public int height;
    // 点的半径
    public float radius;
    // 线和点的Paint
    public Paint linePaint, dotPaint;
    // 从底部往上的距离
    public float padding;

    // X轴所在坐标
    public float[] xs = new float[pointCount];

    // Y轴所在坐标
    public float[] ys = new float[pointCount];

    // 当前点对应的值
    public int[] values = new int[pointCount];
    // 当前点对应的颜色资源
    public int[] colorRes = new int[pointCount];

    // UI上像素和设备上像素的转换系数
    public float density = getResources().getDisplayMetrics().density;

    public SingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 点的半径3dp
        radius = 3 * density;
        // 上下各多留点空,3dp
        padding = 3 * density;

        int lineColor = getResources().getColor(R.color.white);

        // new 两个画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        // 线宽，这里设为1dp
        linePaint.setStrokeWidth(1 * density);
        // Stroke style, so the Bézier paths are drawn as lines and not as filled shapes.
        linePaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 拿到自身高度
        height = getHeight();

        // 每两点间距 总空间除以点数量 的两倍
        float space = (float) getWidth() / (xs.length * 2);
        // Each point sits at the center of one of n equal slots; e.g. width 320 and 16 points give
        // space 10, x0 = 10 and x15 = 310.
        for (int i = 0; i < pointCount; i++) {
            xs[i] = (i * 2 + 1) * space;
        }

        // 最大值
        int max = Integer.MIN_VALUE;
        // 最小值
        int min = Integer.MAX_VALUE;
        // Missing points (-1000) are left out of the minimum and maximum.
        for (int i : values) {
            if (i == -1000) {
                continue;
            }
            if(i < min) {
                min = i;
            }
            if(i > max ) {
                max = i;
            }
        }
        // 最大最小值差
        float range = max - min;
        // 上下留白
        float ySpace = padding + radius;

        // 算法转换纵坐标到布局坐标
        float drawHeight = height - ySpace * 2;
        // When all present values are equal there is nothing to scale by, so every present point
        // sits at the vertical center.
        if (range == 0) {
            for (int i = 0; i < values.length; i++) {
                if (values[i] == -1000) {
                    ys[i] = -1000;
                } else {
                    ys[i] = drawHeight / 2 + ySpace;
                }
            }
        } else {
            // The minimum maps to height - ySpace and the maximum to ySpace, keeping whole dots
            // inside the view; e.g. height 100, ySpace 12, values 10..30 give ratio 3.8, and 20
            // maps to 100 - 38 - 12 = 50.
            float ratio = drawHeight / range;
            for (int i = 0; i < values.length; i++) {
                if (values[i] == -1000) {
                    ys[i] = -1000;
                } else {
                    ys[i] = height - (values[i] - min) * ratio - ySpace;
                }

            }
        }

        float[] y = ys;
        // 画布Point
        Point point1 = new Point();
        Point point2 = new Point();
        Point control1 = null;
        Point control2 = null;
        // 从第一个点到最后一个点依次画线
        for (int i = 0; i < colorRes.length - 1; i++) {
            // An exception in one segment is printed, and the loop goes on with the next segment.
            try {
                // 线段两端点
                point1.y = (int) y[i];
                point1.x = (int) xs[i];
                point2.y = (int) y[i + 1];
                point2.x = (int) xs[i + 1];
                // 贝赛尔曲线控制点
                int point1X = point1.x;
                int point2X = point2.x;
                // Both control points share the midpoint's x and take their own endpoint's y, so
                // the curve leaves and enters each point flat and joins its neighbours smoothly.
                int offSetX = (point1X + point2X) / 2;
                control1 = new Point();
                control2 = new Point();
                control1.y = point1.y;
                control1.x = offSetX;
                control2.y = point2.y;
                control2.x = offSetX;
                Path linePath = new Path();
                linePath.moveTo(point1.x, point1.y);
                // 三次贝塞尔曲线
                linePath.cubicTo(control1.x, control1.y, control2.x, control2.y,
                        point2.x, point2.y);
                // 默认颜色切换
                int startColor, endColor;
                startColor = colorRes[i];
                // An id of 0 or less counts as unset, and the segment then fades from the day
                // point color to the night one.
                if (startColor <= 0) {
                    startColor = R.color.home_15day_day_point_color;
                }
                endColor = colorRes[i + 1];
                if (endColor <= 0) {
                    endColor = R.color.home_15day_night_point_color;
                }
                try {
                    if (i < 0) {
                        linePaint.setAlpha(102);
                    } else {
                        linePaint.setAlpha(255);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 设置画笔颜色渐变
                linePaint.setShader(new LinearGradient(point1.x, point1.y,
                        point2.x, point2.y,
                        getResources().getColor(startColor)
                        , getResources().getColor(endColor),
                        Shader.TileMode.CLAMP));
                // 画线
                try {
                    canvas.drawPath(linePath, linePaint);
                } catch (Resources.NotFoundException e) {
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (colorRes.length == 0) {
            return;
        }

        // 开始画点
        for (int i = 0; i < colorRes.length; i++) {
            try {
                int color = colorRes[i];
                // Unset ids draw a transparent dot, so the point does not show, while the line
                // through it is still drawn.
                if (color <= 0) {
                    color = R.color.transparent;
                }
                if (i == 0) {
                    dotPaint.setColor(this.getContext().getResources().getColor(color));
                    dotPaint.setAlpha(255);
                    canvas.drawCircle(xs[i], y[i], radius, dotPaint);
                } else if (i < 0) {
                    dotPaint.setAlpha(102);
                    dotPaint.setColor(this.getContext().getResources().getColor(color));
                    canvas.drawCircle(xs[i], y[i], radius, dotPaint);
                } else {
                    dotPaint.setColor(this.getContext().getResources().getColor(color));
                    dotPaint.setAlpha(255);
                    canvas.drawCircle(xs[i], y[i], radius, dotPaint);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the line loop, an error here stops the remaining dots from being drawn.
                return;
            }
        }
    }
}
