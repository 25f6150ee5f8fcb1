/*
 * Turns a fifteen-day data set into a horizontally scrolling row of FifteenDayItemView columns and
 * draws day and night temperature lines through their points. setData finds the overall highest
 * and lowest of the day and night temperatures, gives every column those two levels plus its own
 * values, sizes each column to a fifth of the screen width, and replaces any earlier content
 * before asking for a redraw. onDraw then walks the columns in order, turns each point's
 * column-relative position into strip coordinates and joins neighbouring points with cubic curves,
 * the first segment dashed and the rest solid. The four Path fields and two Paints are reused
 * across draws.
 */
package com.pelvivel.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.app.AppHelpers;

import com.pelvivel.weather.data.bean.Days15Data;
import com.pelvivel.weather.data.bean.FifteenDaysBean;
import com.pelvivel.weather.ui.main.EmptyWeatherViewCallback;
import com.pelvivel.weather.ui.main.ForecastChartFragment;
import com.zhuoyue.weather.zytq.app.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * Horizontal strip of per-day columns with the day and night temperature curves drawn across them.
 * Its only child is the LinearLayout built in setData, and onDraw reads the columns from it.
 */
public class WeatherView extends HorizontalScrollView {
    /**
     * Line width in pixels, shared by both paints.
     */
    private float strokeWidth = 3.0F;
    //白天折线颜色（黄色）
    private int dayLineColor ;
    //晚上折线颜色（蓝色）
    private int nightLineColor ;
    /**
     * The solid part of the day line, from the second column onward; dayTempPath holds only the
     * dashed first segment. The night paths mirror these two.
     */
    protected Path dayCurvePath;
    protected Path nightCurvePath;
    protected Path dayTempPath;
    protected Path nightTempPath;
    /**
     * Stroke paints whose path effect onDraw switches between dashed and none while it draws.
     */
    private Paint dayPaint ;
    private Paint nightPaint ;
    /**
     * Set through setCallback; the click handler built in setData acts only when it is non-null.
     */
    private DaySelectListener listener;

    /**
     * The two-argument constructor is the one used when the view is inflated from XML; the line
     * colors are read once here and kept in the paints.
     */
    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dayLineColor = getResources().getColor(R.color.color_FFE496);
        nightLineColor = getResources().getColor(R.color.color_7FD8FF);
        dayPaint  = new Paint();
        dayPaint.setColor(dayLineColor);
        dayPaint.setAntiAlias(true);
        dayPaint.setStrokeWidth(strokeWidth);
        dayPaint.setStyle(Paint.Style.STROKE);
        nightPaint = new Paint();
        nightPaint.setColor(nightLineColor);
        nightPaint.setAntiAlias(true);
        nightPaint.setStrokeWidth(strokeWidth);
        nightPaint.setStyle(Paint.Style.STROKE);
        dayCurvePath =  new Path();
        nightCurvePath = new Path();
        dayTempPath =  new Path();
        nightTempPath = new Path();
    }

    /**
     * 设置15天数据
     * @param days15
     */
    public void setData(Days15Data days15) {
        // The list may be null or empty; each later use checks for both cases.
        List<FifteenDaysBean> days = days15.getDaySkyConDTOList();
        // Uses the full display width rather than this view's width, so column sizes are known
        // before this view has been laid out.
        int windowWidth =((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().getWidth();
        int maxDayTemp = 0;
        int maxNightTemp = 0;
        if (days!= null && !days.isEmpty()){
            // Collections.max and Collections.min throw NoSuchElementException on an empty list,
            // so an empty list, like a null one, keeps the levels at 0 and adds no columns.
            FifteenDaysBean maxDayTempBean = Collections.max(days, new DayTempComparator());
            maxDayTemp =  maxDayTempBean.getDayTemp();
        }
        if (days!= null && !days.isEmpty()){
            FifteenDaysBean maxNightTempBean = Collections.max(days, new NightTempComparator());
            maxNightTemp = maxNightTempBean.getNightTemp();
        }
        int minDayTemp = 0;
        int minNightTemp = 0;

        if (days!= null && !days.isEmpty()){
            FifteenDaysBean minDayTempBean = Collections.min(days, new DayTempComparator());
            minDayTemp = minDayTempBean.getDayTemp();
        }
        if (days!= null && !days.isEmpty()){
            FifteenDaysBean minNightTempBean = Collections.min(days, new NightTempComparator());
            minNightTemp = minNightTempBean.getNightTemp();
        }

        // One range covers both lines: day temperatures 18 to 30 and night temperatures 9 to 20
        // give maxTempLevel 30 and minTempLevel 9, and every column receives these same two
        // values.
        int maxTempLevel = Math.max(maxDayTemp, maxNightTemp);
        int minTempLevel = Math.min(minDayTemp, minNightTemp);
        // HorizontalScrollView accepts only one direct child, so the previous container has to go
        // before the new one is added; this also keeps repeated calls from stacking rows.
        this.removeAllViews();

        LinearLayout container = new LinearLayout(getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Because the null check is part of the loop condition, a null list still yields an empty
        // container that is added below.
        for (int i = 0; days != null && i < days.size(); i++) {
            FifteenDaysBean bean = days.get(i);
            FifteenDayItemView fifteenDayItemView = new FifteenDayItemView(getContext());
            // The first column is drawn at 60% opacity.
            if (i==0){
                fifteenDayItemView.setAlpha(0.6f);
            }
            //设置对应的温度等级点，以显示份位
            fifteenDayItemView.setMaxTempLevel(maxTempLevel);
            fifteenDayItemView.setMinTempLevel(minTempLevel);
            // getTime is a numeric string parsed as a long; non-numeric text throws
            // NumberFormatException and ends setData after the old content was removed but before
            // the new container is added.
            fifteenDayItemView.setDate(AppHelpers.formatMonthDay(Long.parseLong(days.get(i).getTime())));
            // The relative day name is worked out from this day's time and the data set's own time
            // stamp.
            fifteenDayItemView.setWeek(AppHelpers.relativeDayName(Long.parseLong(days.get(i).getTime()),days15.getTimeStamp()));

            fifteenDayItemView.setMaxTemp(bean.getDayTemp());
            Pair<Integer, String> dayWeatherPair = AppHelpers.skyconIconAndName(bean.getDaySkycon());
            Pair<Integer, String> nightWeatherPair = AppHelpers.skyconIconAndName(bean.getNightSkycon());
            fifteenDayItemView.setMaxWeatherDes(dayWeatherPair.getSecond());
            fifteenDayItemView.setMaxWeatherIcon(dayWeatherPair.getFirst());
            fifteenDayItemView.setMinWeatherDes(nightWeatherPair.getSecond());
            fifteenDayItemView.setMinWeatherIcon(nightWeatherPair.getFirst());
            //固定用温度因子的夜间最小温度最最低温
            fifteenDayItemView.setMinTemp(bean.getNightTemp());
            fifteenDayItemView.setWindDes(bean.getDirection()+getResources().getString(R.string.wind_name));
            // Wind speeds are cut to whole numbers: 2.7 and 4.2 give "2—4" followed by the
            // level_wind string.
            fifteenDayItemView.setWindNumber((int)bean.getMinSpeed()+"—"+(int)bean.getMaxSpeed()+getResources().getString(R.string.level_wind));
            // The AQI arrives as a string; Integer.parseInt throws on anything that is not a plain
            // integer, such as a decimal.
            fifteenDayItemView.setAirQuality(Integer.parseInt(bean.getAirAqi()));
            // Integer division gives every column the same width, for example 216 px on a 1080 px
            // display, so five columns fill the screen and the rest scroll. onDraw relies on this
            // equal width.
            int width = windowWidth/5;
            fifteenDayItemView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            fifteenDayItemView.setClickable(true);
            // A final copy of the index for the anonymous listener, since the loop variable itself
            // keeps changing.
            int finalI = i;
            fifteenDayItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        FifteenDaysBean selectedBean = days.get(finalI);
                        Objects.requireNonNull((EmptyWeatherViewCallback) listener);
                    }
                }
            });

            container.addView(fifteenDayItemView);
        }
        addView(container);
        // Schedules onDraw so the curves are drawn over the new columns.
        postInvalidate();
    }



    /**
     * Replaces any earlier listener; passing null turns off the click handling. A click casts the
     * listener to EmptyWeatherViewCallback, so listeners set here need to be of that type.
     */
    public void setCallback(DaySelectListener listener){
        this.listener = listener;
    }

    /**
     * 重绘
     *
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has added the container and its columns.
        if (getChildCount() > 0) {
            // The only child is the container that setData adds.
            ViewGroup container = (ViewGroup) getChildAt(0);
            if (container.getChildCount() > 0) {
                FifteenDayItemView firstChild = (FifteenDayItemView) container.getChildAt(0);
                int tempX0 = firstChild.getTempPointX();
                int tempY0 = firstChild.getTempPointY();
                int nightTempX0 = firstChild.getTempPointX();
                int nightTempY0 = firstChild.getTempPointY();

                FifteenDayItemView secondChild = (FifteenDayItemView) container.getChildAt(1);
                int tempX1 = secondChild.getTempPointX();
                int tempY1 = secondChild.getTempPointY();
                int nightTempX1 = secondChild.getTempPointX();
                int nightTempY1 = secondChild.getTempPointY();

                TempPointView temp0 = firstChild.findViewById(R.id.temp_point_view);
                temp0.setPointRadius(10);
                tempX0 += temp0.getMaxPointX();
                tempY0 = temp0.getMaxPointY() + tempY0;

                nightTempX0 = nightTempX0 + temp0.getMinPointX();
                nightTempY0 = nightTempY0 + temp0.getMinPointY();

                tempX1 = tempX1 + temp0.getMaxPointX();
                tempY1 = tempY1 + temp0.getMaxPointY();

                nightTempX1 = nightTempX1 + temp0.getMinPointX();
                nightTempY1 = nightTempY1 + temp0.getMinPointY();

                // The paths are fields reused from one frame to the next, so they are cleared
                // here; otherwise each draw would add to the previous frame's lines.
                dayTempPath.reset();
                nightTempPath.reset();
                dayCurvePath.reset();
                nightCurvePath.reset();

                dayCurvePath.moveTo(tempX1, tempY1);
                nightCurvePath.moveTo(nightTempX1, nightTempY1);

                dayTempPath.moveTo(tempX0, tempY0);
                nightTempPath.moveTo(nightTempX0, nightTempY0);

                // NaN marks a slot that has not been filled yet. The lookups below load a column
                // only into slots that are still NaN, which happens on the first pass; after that,
                // the shift at the end of the loop fills them.
                float preDayX = Float.NaN;
                float preDayY = Float.NaN;
                float prePreDayX = Float.NaN;
                float prePreDayY = Float.NaN;
                float currDayX = Float.NaN;
                float currDayY = Float.NaN;
                float nextDayX = Float.NaN;
                float nextDayY = Float.NaN;

                float preNightX = Float.NaN;
                float preNightY = Float.NaN;
                float prePreNightX = Float.NaN;
                float prePreNightY = Float.NaN;
                float currNightX = Float.NaN;
                float currNightY = Float.NaN;
                float nextNightX = Float.NaN;
                float nextNightY = Float.NaN;
                int childCount = container.getChildCount();
                for (int i = 0; i < childCount; i++) {

                    // On the first pass this loads column 0's day point; on later passes the value
                    // comes from the shift at the end of the loop.
                    if (Float.isNaN(currDayX)) {
                        FifteenDayItemView day1 = (FifteenDayItemView) container.getChildAt(i);
                        int x1 = day1.getTempPointX();
                        // getTempPointX is relative to the column, so the column's left edge is
                        // added as width × index. This holds only while all columns share one
                        // width, which setData gives them. Example: point at 50, width 216,
                        // index 3, day offset 20 gives 50 + 648 + 20 = 718.
                        currDayX = x1 + day1.getWidth() * i;
                        // Y has no index term because all columns sit side by side in one row.
                        currDayY = day1.getTempPointY();
                        TempPointView point1 = day1.findViewById(R.id.temp_point_view);
                        point1.setPointRadius(10);
                        currDayX = currDayX + point1.getMaxPointX();
                        currDayY = currDayY + point1.getMaxPointY();
                    }
                    // Column 0 has nothing before it, so the previous point repeats the current
                    // one.
                    if (Float.isNaN(preDayX)) {
                        if (i > 0) {
                            FifteenDayItemView childAt = (FifteenDayItemView) container.getChildAt(Math.max(i - 1, 0));
                            int x = childAt.getTempPointX();
                            preDayX = x + childAt.getWidth() * (i - 1);
                            preDayY = childAt.getTempPointY();
                            TempPointView temp = childAt.findViewById(R.id.temp_point_view);
                            temp.setPointRadius(10);
                            preDayX = preDayX + temp.getMaxPointX();
                            preDayY = preDayY + temp.getMaxPointY();
                        } else {
                            preDayX = currDayX;
                            preDayY = currDayY;
                        }
                    }
                    // Likewise, the point two back falls back to the previous point when there is
                    // no earlier column.
                    if (Float.isNaN(prePreDayX)) {
                        if (i > 1) {
                            FifteenDayItemView childAt = (FifteenDayItemView) container.getChildAt(Math.max(i - 2, 0));
                            int x = childAt.getTempPointX();
                            prePreDayX = x + childAt.getWidth() * (i - 2);
                            prePreDayY = childAt.getTempPointY();
                            TempPointView temp = childAt.findViewById(R.id.temp_point_view);
                            temp.setPointRadius(10);
                            prePreDayX = prePreDayX + temp.getMaxPointX();
                            prePreDayY = prePreDayY + temp.getMaxPointY();

                        } else {
                            prePreDayX = preDayX;
                            prePreDayY = preDayY;
                        }
                    }
                    // The next point is the following column's point, or the current point again
                    // at the last column, so the final tangent never reads past the end. This is
                    // the only lookup made on every pass.
                    if (i < childCount - 1) {
                        FifteenDayItemView childAt = (FifteenDayItemView) container.getChildAt(Math.min(container.getChildCount() - 1, i + 1));
                        int x = childAt.getTempPointX();
                        nextDayX = x + childAt.getWidth() * (i + 1);
                        nextDayY = childAt.getTempPointY();
                        TempPointView temp = childAt.findViewById(R.id.temp_point_view);
                        temp.setPointRadius(10);
                        nextDayX = nextDayX + temp.getMaxPointX();
                        nextDayY = nextDayY + temp.getMaxPointY();
                    } else {
                        nextDayX = currDayX;
                        nextDayY = currDayY;
                    }

                    // The night points repeat the day steps but use the point view's min offsets
                    // instead of its max offsets.
                    if (Float.isNaN(currNightX)) {
                        FifteenDayItemView day1 = (FifteenDayItemView) container.getChildAt(i);
                        int x1 = day1.getTempPointX();
                        currNightX = x1 + day1.getWidth() * i;
                        currNightY = day1.getTempPointY();
                        TempPointView point1 = day1.findViewById(R.id.temp_point_view);
                        point1.setPointRadius(10);
                        currNightX = currNightX + point1.getMinPointX();
                        currNightY = currNightY + point1.getMinPointY();
                    }
                    if (Float.isNaN(preNightX)) {
                        if (i > 0) {
                            FifteenDayItemView childAt = (FifteenDayItemView) container.getChildAt(Math.max(i - 1, 0));
                            int x = childAt.getTempPointX();
                            preNightX = x + childAt.getWidth() * (i - 1);
                            preNightY = childAt.getTempPointY();
                            TempPointView temp = childAt.findViewById(R.id.temp_point_view);
                            temp.setPointRadius(10);
                            preNightX = preNightX + temp.getMinPointX();
                            preNightY = preNightY + temp.getMinPointY();
                        } else {
                            preNightX = currNightX;
                            preNightY = currNightY;
                        }
                    }
                    if (Float.isNaN(prePreNightX)) {
                        if (i > 1) {
                            FifteenDayItemView childAt = (FifteenDayItemView) container.getChildAt(Math.max(i - 2, 0));
                            int x = childAt.getTempPointX();
                            prePreNightX = x + childAt.getWidth() * (i - 2);
                            prePreNightY = childAt.getTempPointY();
                            TempPointView temp = childAt.findViewById(R.id.temp_point_view);
                            temp.setPointRadius(10);
                            prePreNightX = prePreNightX + temp.getMinPointX();
                            prePreNightY = prePreNightY + temp.getMinPointY();
                        } else {
                            prePreNightX = preNightX;
                            prePreNightY = preNightY;
                        }
                    }
                    if (i < childCount - 1) {
                        FifteenDayItemView childAt = (FifteenDayItemView) container.getChildAt(Math.min(container.getChildCount() - 1, i + 1));
                        int x = childAt.getTempPointX();
                        nextNightX = x + childAt.getWidth() * (i + 1);
                        nextNightY = childAt.getTempPointY();
                        TempPointView temp = childAt.findViewById(R.id.temp_point_view);
                        temp.setPointRadius(10);
                        nextNightX = nextNightX + temp.getMinPointX();
                        nextNightY = nextNightY + temp.getMinPointY();
                    } else {
                        nextNightX = currNightX;
                        nextNightY = currNightY;
                    }

                    // The first column only sets where the dashed paths start; no curve can be
                    // drawn until a second point exists.
                    if (i == 0) {
                        dayTempPath.moveTo(currDayX, currDayY);
                        nightTempPath.moveTo(currNightX, currNightY);
                    } else {
                        // Each segment runs from the previous point to the current one. Its first
                        // control point follows the direction from the point two back to the
                        // current point, and its second follows the direction from the previous to
                        // the next point, each scaled by 0.16. Because a joint's incoming and
                        // outgoing control points use the same difference, the line has no corner
                        // at any column. Example: x of 100, 316 and 532 gives x1 = 316 + 0.16 ×
                        // 432 = 385.12.
                        float x1 = preDayX + 0.16f * (currDayX - prePreDayX);
                        float y1 = preDayY + 0.16f * (currDayY - prePreDayY);
                        float x2 = currDayX - 0.16f * (nextDayX - preDayX);
                        float y2 = currDayY - 0.16f * (nextDayY - preDayY);
                        float x3 = preNightX + 0.16f * (currNightX - prePreNightX);
                        float y3 = preNightY + 0.16f * (currNightY - prePreNightY);
                        float x4 = currNightX - 0.16f * (nextNightX - preNightX);
                        float y4 = currNightY - 0.16f * (nextNightY - preNightY);
                        // The segment from column 0 to column 1 goes on the dashed paths, with
                        // dashes and gaps each 3 dp long.
                        if (i == 1) {
                            DashPathEffect effect = new DashPathEffect(new float[]{AppHelpers.dpToPx(3), AppHelpers.dpToPx(3)},
                                    0);
                            dayTempPath.cubicTo(x1, y1, x2, y2, currDayX, currDayY);
                            nightTempPath.cubicTo(x3, y3, x4, y4, currNightX, currNightY);
                            dayPaint.setPathEffect(effect);
                            nightPaint.setPathEffect(effect);
                            canvas.drawPath(dayTempPath, dayPaint);
                            canvas.drawPath(nightTempPath, nightPaint);
                            // Starts the solid paths at column 1, where the dashed segment ends,
                            // so the two parts meet.
                            dayCurvePath.moveTo(currDayX, currDayY);
                            nightCurvePath.moveTo(currNightX, currNightY);
                        } else {
                            // drawPath uses the paint's state at the time of the call, so clearing
                            // the effect here leaves the already drawn dashed segment unchanged.
                            // The solid path is drawn again after each segment is added, and the
                            // last pass draws the whole solid line.
                            dayPaint.setPathEffect(null);
                            nightPaint.setPathEffect(null);
                            dayCurvePath.cubicTo(x1, y1, x2, y2, currDayX, currDayY);
                            nightCurvePath.cubicTo(x3, y3, x4, y4, currNightX, currNightY);
                            canvas.drawPath(dayCurvePath, dayPaint);
                            canvas.drawPath(nightCurvePath, nightPaint);
                        }
                    }
                    // Shifts the window one column along, from next to current to previous to two
                    // back. The current point now holds the next column's point, so on the next
                    // pass the NaN checks skip their lookups and only the next point is computed.
                    prePreDayX = preDayX;
                    preDayX = currDayX;
                    currDayX = nextDayX;
                    prePreDayY = preDayY;
                    preDayY = currDayY;
                    currDayY = nextDayY;
                    prePreNightX = preNightX;
                    preNightX = currNightX;
                    currNightX = nextNightX;
                    prePreNightY = preNightY;
                    preNightY = currNightY;
                    currNightY = nextNightY;
                }
            }

        }
    }

    /**
     * Gives the same ordering as Integer.compare applied to the night temperatures.
     */
    private static class NightTempComparator implements Comparator<FifteenDaysBean> {
        @Override
        public int compare(FifteenDaysBean lBean, FifteenDaysBean rBean) {
            // Orders by night temperature, ascending; used by Collections.max and min in
            // setData.
            return lBean.getNightTemp() == rBean.getNightTemp() ? 0 : lBean.getNightTemp() > rBean.getNightTemp() ? 1 : -1;
        }
    }

    /**
     * Gives the same ordering as Integer.compare applied to the day temperatures.
     */
    private static class DayTempComparator implements Comparator<FifteenDaysBean> {
        @Override
        public int compare(FifteenDaysBean lBean, FifteenDaysBean rBean) {
            // Orders by day temperature, ascending; used by Collections.max and min in
            // setData.
            return lBean.getDayTemp() == rBean.getDayTemp() ? 0 : lBean.getDayTemp() > rBean.getDayTemp() ? 1 : -1;
        }
    }

    /**
     * Declares no methods; setCallback stores the implementation, and a click casts it to
     * EmptyWeatherViewCallback.
     */
    public interface DaySelectListener {
    }

}
