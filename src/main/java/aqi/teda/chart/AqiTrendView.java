/*
 * Draws a horizontally scrollable bar chart of hourly AQI values, with labels under the bars and a
 * coloured tooltip over the bar picked by the scroll position. updateData passes a list of
 * AqiPoint to setData, which scales each AQI to pixels, inserts an averaged bar after each valid
 * point that has a successor, and builds one RectF per bar. requestLayout then makes onMeasure
 * size the view from the bar count and derive the scroll limits that onDraw and the gesture
 * callbacks read. Touches pass through dispatchTouchEvent, which decides whether the parent may
 * intercept, then onTouchEvent hands them to a GestureDetector whose onDown, onScroll and onFling
 * move scrollX; computeScroll advances a running fling. With no data set, only a row of hour
 * labels is drawn.
 */
package aqi.teda.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.MotionEventCompat;

import com.weather.common.util.DisplayUtils;
import com.weather.common.util.Logger;

import ui.graphics.canvas.text.render.TextRenderer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.weather.air.quality.client.res.AppResources;

import air.quality.level.AqiLevel;

import core.text.secure.strings.codec.StringDecoder;

public class AqiTrendView extends View implements GestureDetector.OnGestureListener {
    private final int barWidth;
    private final int tooltipGap;
    private final int tooltipHeight;
    private final int columnWidth;
    private final int barPadding;
    private final int axisWidth;
    private final int startX;
    private final int chartHeight;
    private final int labelTextSize;
    private final int valueTextSize;
    private final int chartBottom;
    private final int dateGap;
    private final int topGap;
    private final int bottomGap;
    private final int plotTopMargin;
    private final int plotBottomGap;
    /**
     * Vertical pixel span for bars: chartBottom minus the top margin and three small gaps, 92 - 40
     * - 5 - 5 - 4 = 38 dp.
     */
    private final int plotHeight;
    /**
     * Pixels per AQI unit, mapping 0..500 onto plotHeight; the 1.0f factor forces float division,
     * so AQI 250 maps to half of plotHeight (19 dp) rather than truncating.
     */
    private final float valueScale;
    private final int rightMargin;
    /**
     * Extra width added in onMeasure: |65 - 26| = 39 dp.
     */
    private final int axisOffset;
    private static final int cornerRadius = DisplayUtils.dpToPx(9.0F);
    private int hourCount;
    private int[] hourOrder;
    /**
     * Overwritten in init by ChartUtils.getDefaultCount(); onMeasure uses it as the column count
     * when there are no bars.
     */
    private int defaultCount;
    /**
     * Radii in x/y pairs for top-left, top-right, bottom-right, bottom-left: only the two top
     * corners are rounded by barPadding, so each bar sits square on the baseline.
     */
    private float[] cornerRadii;
    private TextMetrics textMetrics;
    private Paint textPaint;
    private Paint fillPaint;
    private Paint barPaint;
    private Path barPath;
    private RectF tempRect;
    private Bitmap iconBitmap;
    private ArrayList<AqiPoint> dataList;
    /**
     * Parallel to barRects: index i of barRects is the bar for visibleItems i. Both stay null
     * until setData runs.
     */
    private ArrayList<AqiPoint> visibleItems;
    private ArrayList<RectF> barRects;
    private int scrollX;
    private int maxScrollX;
    /**
     * Horizontal distance the tooltip travels over the full scroll range, set in onMeasure.
     */
    private int chartOffset;
    private int touchSlop;
    private float touchDownX;
    private float touchDownY;
    /**
     * Latched true by the first accepted onScroll, so later scroll events keep moving the chart
     * whatever their direction, until ACTION_UP clears it.
     */
    private boolean scrolling;
    /**
     * True while this view asks its parent not to intercept touches; dispatchTouchEvent passes it
     * to requestDisallowInterceptTouchEvent on every event.
     */
    private boolean touching;
    private int labelColor;
    private int highlightColor;
    private GestureDetectorCompat gestureDetector;
    private OverScroller scroller;
    private int measuredWidth;
    private int measuredHeight;
    private String label;

    public AqiTrendView(Context context) {
        this(context, null);
    }

    public AqiTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AqiTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barWidth = DisplayUtils.dpToPx(10.0F);
        tooltipGap = DisplayUtils.dpToPx(16.0F);
        tooltipHeight = DisplayUtils.dpToPx(24.0F);
        columnWidth = DisplayUtils.dpToPx(13.0F);
        barPadding = DisplayUtils.dpToPx(2.0F);
        axisWidth = DisplayUtils.dpToPx(26.0F);
        startX = DisplayUtils.dpToPx(0.0F);
        chartHeight = DisplayUtils.dpToPx(120.0F);
        labelTextSize = DisplayUtils.spToPx(10.5f);
        valueTextSize = DisplayUtils.spToPx(11.0F);
        chartBottom = DisplayUtils.dpToPx(92.0F);
        dateGap = DisplayUtils.dpToPx(4.0F);
        topGap = DisplayUtils.dpToPx(5.0F);
        bottomGap = DisplayUtils.dpToPx(5.0F);
        plotTopMargin = DisplayUtils.dpToPx(40.0F);
        plotBottomGap = DisplayUtils.dpToPx(4.0F);
        plotHeight = chartBottom - plotTopMargin - bottomGap - topGap - plotBottomGap;
        valueScale = 1.0f * plotHeight / 500;
        rightMargin = DisplayUtils.dpToPx(65.0F);
        axisOffset = Math.abs(rightMargin - axisWidth);
        hourCount = 24;
        hourOrder = new int[hourCount];
        defaultCount = 48;
        cornerRadii = new float[]{barPadding, barPadding, barPadding, barPadding, 0, 0, 0, 0};
        textMetrics = new TextMetrics();
        textPaint = new Paint();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPath = new Path();
        tempRect = new RectF();
        scrollX = 0;
        maxScrollX = 0;
        chartOffset = 0;
        scrolling = false;
        touching = false;
        // init runs last because it configures fillPaint and loads resources, which need the
        // paints created above.
        init();
    }

    /**
     * Builds hourCount entries, starting at the current hour and one hour apart. dayAndHour joins
     * the day of month, a decoded separator and the hour into one string, so Long.parseLong throws
     * NumberFormatException unless the combined string is numeric.
     */
    private ArrayList<AqiPoint> buildPlaceholderEntries() {
        Calendar calendar = Calendar.getInstance();
        // Minutes and seconds are zeroed so each added hour lands on an hour boundary.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        ArrayList<AqiPoint> list = new ArrayList<>(hourCount);
        for (int index = 1; index <= hourCount; index++) {
            AqiPoint entry = new AqiPoint();
            AqiPoint.assignDayAndHour(entry, Long.parseLong(calendar.get(Calendar.DAY_OF_MONTH)
                    + StringDecoder.decode("X38=")
                    + calendar.get(Calendar.HOUR_OF_DAY)));
            AqiPoint.assignHour(entry, calendar.get(Calendar.HOUR_OF_DAY));
            list.add(entry);
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        return list;
    }

    /**
     * Picks the tooltip bar from the scroll position: scrollX / maxScrollX maps onto
     * 0..chartOffset, and dividing by columnWidth gives the bar index. For example, scrolling
     * halfway selects bar (chartOffset / 2) / columnWidth.
     */
    private void drawTooltip(Canvas canvas) {
        float targetOffsetX = scrollX * ((float) chartOffset / maxScrollX);
        int tooltipIndex = (int) (targetOffsetX / columnWidth);
        // Skips the tooltip when the mapped index falls past the last bar.
        if (tooltipIndex < visibleItems.size()) {
            // Shifts the tooltip by the mapped offset on top of onDraw's -scrollX translation, so
            // it slides across the bars as the chart scrolls.
            canvas.translate(targetOffsetX, 0.0F);
            textPaint.reset();
            textPaint.setAntiAlias(true);
            // The box is rightMargin wide and tooltipHeight tall, and its bottom edge sits
            // tooltipGap above the selected bar's top.
            tempRect.set(
                    startX,
                    barRects.get(tooltipIndex).top - tooltipGap - tooltipHeight,
                    startX + rightMargin,
                    barRects.get(tooltipIndex).top - tooltipGap);
            // saveLayer confines the tooltip's drawing to its rectangle; restoreToCount below pops
            // exactly this layer.
            int saveCount = canvas.saveLayer(tempRect, textPaint, Canvas.ALL_SAVE_FLAG);
            AqiPoint entry = visibleItems.get(tooltipIndex);
            // Points that fail isValid show the placeholder bitmap instead of a value.
            if (entry.isValid()) {
                fillPaint.setColor(AqiPoint.colorOf(entry));
                // This square fills in the bottom-left corner under the rounded rectangle, so that
                // corner stays sharp while the other three are rounded.
                canvas.drawRect(tempRect.left, tempRect.bottom - cornerRadius, tempRect.left + cornerRadius, tempRect.bottom, fillPaint);
                canvas.drawRoundRect(tempRect, cornerRadius, cornerRadius, fillPaint);
                textPaint.setTextSize(valueTextSize);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.CENTER);
                String text = entry.getAqi() + " " + entry.getAqiLevel();
                TextMetrics.update(text, textPaint, textMetrics);
                TextRenderer.Companion.drawCenteredText(canvas, text, tempRect.centerX(), tempRect.centerY(), textPaint);
            } else {
                canvas.drawBitmap(iconBitmap, null, tempRect, textPaint);
            }
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Walks barRects and reads visibleItems at the same index, which relies on setData building
     * both lists with equal size.
     */
    private void drawBars(Canvas canvas) {
        barPaint.setStyle(Paint.Style.FILL);
        for (int index = 0; index < barRects.size(); index++) {
            AqiPoint entry = visibleItems.get(index);
            barPaint.setColor(entry.getColor());
            // The Path is reused for every bar, so it is reset before each new shape is added.
            barPath.reset();
            barPath.addRoundRect(barRects.get(index), cornerRadii, Path.Direction.CW);
            canvas.drawPath(barPath, barPaint);
        }
    }

    /**
     * Label row for the empty state. It starts one hour before the current hour, so at 00:xx it
     * starts at 23 and at 05:xx it runs 4, 5, 6, and so on.
     */
    private void drawHourLabels(Canvas canvas) {
        Calendar cal = Calendar.getInstance();
        int startHour = cal.get(Calendar.HOUR_OF_DAY) == 0
                ? 23
                : cal.get(Calendar.HOUR_OF_DAY) - 1;
        for (int index = 0; index < hourCount; index++) {
            // The modulo wraps past midnight: starting at 22 gives 22, 23, 0, 1.
            int h = (startHour + index) % 24;
            if (h < 0) h = 23;
            hourOrder[index] = h;
        }
        textPaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(labelTextSize);
        textPaint.setColor(labelColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        TextMetrics.update(StringDecoder.decode("X38KX18="), textPaint, textMetrics);
        for (int index = 0; index < hourCount; index++) {
            // Labels are axisWidth apart, offset by barWidth plus half an axisWidth.
            float textX = (float) axisWidth * index + barWidth + axisWidth * 0.5F;
            int textY = chartBottom + textMetrics.baselineOffset;
            // The first slot draws a fixed decoded string in labelColor and then switches the
            // paint to highlightColor, so every later label uses highlightColor.
            if (index == 0) {
                canvas.drawText(StringDecoder.decode("iMGAivOY"), textX, textY, textPaint);
                textPaint.setColor(highlightColor);
            } else if (hourOrder[index] == 0) {
                canvas.drawText(StringDecoder.decode("ide+isuZ"), textX, textY, textPaint);
            } else if (hourOrder[index] == 1) {
                canvas.drawText(formatHour(hourOrder[index]), textX, textY, textPaint);
            } else {
                canvas.drawText(formatHour(hourOrder[index]), textX, textY, textPaint);
            }
        }
    }

    /**
     * Draws a label for every second entry of dataList, placed axisWidth times the entry index
     * from startX and centred on a bar width.
     */
    private void drawAqiLabels(Canvas canvas) {
        textPaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(labelTextSize);
        textPaint.setColor(labelColor);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        TextMetrics.update(StringDecoder.decode("X38KX18="), textPaint, textMetrics);
        // The label baseline sits dateGap below chartBottom plus the measured text's baseline
        // offset.
        int textY = chartBottom + dateGap + textMetrics.baselineOffset;

        for (int index = 0; index < dataList.size(); index += 2) {
            float textX = startX + axisWidth * index + barWidth * 0.5F;
            // The first label is bold, in labelColor and left-aligned to the first bar's left
            // edge. Bold is then turned off and the paint is centred and switched to
            // highlightColor for every later label.
            if (index == 0) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(StringDecoder.decode("iMGAivOY"), barRects.get(0).left, textY, textPaint);
                textPaint.setFakeBoldText(false);
                textPaint.setColor(highlightColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
            } else if (dataList.get(index).getHour() == 0) {
                canvas.drawText(StringDecoder.decode("ide+isuZ"), textX, textY, textPaint);
            } else if (dataList.get(index).getHour() == 1) {
                canvas.drawText(StringDecoder.decode("ide+isuZ"), textX, textY, textPaint);
            } else {
                canvas.drawText(formatHour(dataList.get(index).getHour()), textX, textY, textPaint);
            }
        }
    }

    /**
     * The hour number followed by a decoded suffix.
     */
    private String formatHour(int hour) {
        return hour + StringDecoder.decode("VX8A");
    }

    private void init() {
        iconBitmap = BitmapFactory.decodeResource(getResources(), AppResources.mipmap.ic_aqi_placeholder);
        defaultCount = ChartUtils.getDefaultCount();
        gestureDetector = new GestureDetectorCompat(getContext(), this);
        scroller = new OverScroller(getContext(), new DecelerateInterpolator());
        // Minimum travel before dispatchTouchEvent treats a move as vertical.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        fillPaint.setStyle(Paint.Style.FILL);
        initColors();
        setBackgroundColor(Color.WHITE);
    }

    private String getSimpleNameTwice() {
        String str;
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            str = simpleName;
        } else {
            str = simpleName + simpleName;
        }
        return str;
    }

    /**
     * Rebuilds visibleItems and barRects from the source list; onMeasure and onDraw both read the
     * result.
     */
    private void setData(List<AqiPoint> source) {
        // The copy keeps later changes to the caller's list from affecting the chart, but the
        // AqiPoint objects themselves are shared.
        dataList = new ArrayList<>(source);
        // Empty input leaves empty lists, so onMeasure falls back to defaultCount and onDraw draws
        // the hour-label row.
        if (dataList.size() == 0) {
            visibleItems = new ArrayList<>();
            barRects = new ArrayList<>();
            return;
        }
        int[] data = new int[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            // Values are scaled into pixels and truncated toward zero.
            data[i] = (int) (dataList.get(i).getAqi() * valueScale);
        }
        // min and max both start at the first value, but only positive values can update them. For
        // [0, 10, 20], min stays 0 and max becomes 20.
        int min = data[0];
        int scaledMax = data[0];
        for (int value : data) {
            if (value > 0) {
                if (value > scaledMax) {
                    scaledMax = value;
                }
                if (value < min) {
                    min = value;
                }
            }
        }

        int range;
        float yBase;
        float yScale;
        // The maximum is capped at the height of AQI 500; min is left as is.
        if (scaledMax > 500.0F * valueScale) {
            scaledMax = (int) (500.0F * valueScale);
            range = scaledMax - min;
        } else {
            range = scaledMax - min;
        }
        // Chooses a baseline and scale from the spread. A zero range puts every bar at one third
        // of plotHeight above the floor. A range up to 200 AQI runs from one third to two thirds,
        // and up to 400 from one sixth to five sixths. Anything larger uses the full plotHeight
        // from the floor.
        if (Math.abs(range) == 0) {
            yBase = chartBottom - bottomGap - plotBottomGap - plotHeight / 3.0f;
            yScale = 0.0F;
        } else if (Math.abs(range) <= valueScale * 200.0F) {
            yBase = chartBottom - bottomGap - plotBottomGap - plotHeight / 3.0f;
            yScale = plotHeight / (3.0f * range);
        } else if (Math.abs(range) <= valueScale * 400.0F) {
            yBase = chartBottom - bottomGap - plotBottomGap - plotHeight / 6.0f;
            yScale = plotHeight * 2 / (3.0f * range);
        } else {
            yBase = chartBottom - bottomGap - plotBottomGap;
            yScale = (float) plotHeight / range;
        }

        visibleItems = new ArrayList<>();
        visibleItems.clear();
        for (int j = 0; j < dataList.size(); j++) {
            // Points failing isValid are dropped and get no averaged bar of their own.
            if (dataList.get(j).isValid()) {
                visibleItems.add(dataList.get(j));
                // A valid point that has a successor is followed by an averaged bar, even if that
                // successor is invalid. Integer division truncates: 51 and 54 give 52.
                int k = j + 1;
                if (k < dataList.size()) {
                    // Intermediate bar holding the average of two neighbouring values
                    AqiPoint entry = new AqiPoint();
                    AqiPoint.assignAqi(entry, (dataList.get(j).getAqi() + dataList.get(k).getAqi()) / 2);
                    // The averaged bar takes its colour and level names from AqiLevel.fromAqi and
                    // copies the hour of its left neighbour.
                    AqiLevel level = AqiLevel.Companion.fromAqi(AqiPoint.aqiOf(entry));
                    entry.setHour(dataList.get(j).getHour());
                    entry.setColor(level.getColor());
                    entry.setAqiLevel(level.getNames());
                    visibleItems.add(entry);
                }
            }
        }
        // Bars start columnWidth apart and are barWidth wide. Each bottom extends barPadding below
        // chartBottom, hiding the rounded top corners' counterpart there, and each top rises above
        // yBase by the value's offset from min times yScale.
        barRects = new ArrayList<>(visibleItems.size());
        barRects.clear();
        for (int m = 0; m < visibleItems.size(); m++) {
            float aqiOffset = visibleItems.get(m).getAqi() * valueScale - min;
            barRects.add(new RectF(
                    startX + columnWidth * m,
                    yBase - (aqiOffset * yScale),
                    startX + columnWidth * m + barWidth,
                    chartBottom + barPadding
            ));
        }
    }

    public void updateData(String type, List<AqiPoint> data) {
        // requestLayout is needed because the view's width depends on the new bar count;
        // invalidate redraws it.
        setData(data);
        requestLayout();
        invalidate();
    }

    public boolean isTouching() {
        return touching;
    }

    private void idleLoop() {
        for (int i = 0; i < 73; i++) {
        }
    }

    private void emptyLoop() {
        for (int i = 0; i < 96; i++) {
        }
    }

    public void initColors() {
        labelColor = Color.parseColor(StringDecoder.decode("TAl2WFsHe1gE"));
        highlightColor = Color.parseColor(StringDecoder.decode("TAl2XVYCdl0J"));
    }

    /**
     * The framework calls this while drawing. During a fling it copies the scroller's x, clamps it
     * to 0..maxScrollX and invalidates to request the next frame, until the fling ends.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
            emptyLoop();
            if (scrollX > maxScrollX) {
                scrollX = maxScrollX;
            } else if (scrollX < 0) {
                scrollX = 0;
            }
            invalidate();
        }
    }

    /**
     * Controls whether the parent may intercept. ACTION_DOWN claims the gesture. A move that is
     * mostly vertical and beyond touchSlop hands it back: dx 5, dy 30, slop 16 releases because 5
     * < 15 and 30 > 16. Once released, it stays released until the next ACTION_DOWN.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                idleLoop();
                touchDownY = ev.getY();
                touching = true;
                getSimpleNameTwice();
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                emptyLoop();
                scrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    idleLoop();
                    float deltaX = Math.abs(ev.getX() - touchDownX);
                    float deltaY = Math.abs(ev.getY() - touchDownY);
                    if (deltaX < deltaY * 0.5d && deltaY > touchSlop) {
                        getSimpleNameTwice();
                        touching = false;
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        getParent().requestDisallowInterceptTouchEvent(touching);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (scroller.isFinished()) {
            return true;
        }
        scroller.abortAnimation();
        scrollX = scroller.getFinalX();
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.translate(-scrollX, 0.0f);
        if (dataList == null || dataList.size() == 0) {
            drawHourLabels(canvas);
        } else {
            drawAqiLabels(canvas);
            idleLoop();
            canvas.save();
            blankLoop();
            drawBars(canvas);
            emptyLoop();
            drawTooltip(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        scroller.fling(scrollX, 0,
                (int) (-velocityX), 0,
                0, maxScrollX,
                0, 0,
                0, 0);
        invalidate();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemCount = ChartUtils.isEmpty(visibleItems) ? defaultCount : visibleItems.size() + 1;
        measuredWidth = (itemCount * columnWidth) + getPaddingLeft() + getPaddingRight() + axisOffset;
        measuredHeight = chartHeight + getPaddingTop() + getPaddingBottom();
        getSimpleNameTwice();
        int screenWidth = getResources().getDisplayMetrics().widthPixels - (tooltipGap * 3);
        emptyLoop();
        blankLoop();
        maxScrollX = measuredWidth - screenWidth;
        chartOffset = measuredWidth - axisWidth - axisOffset;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void blankLoop() {
        for (int i = 0; i < 87; i++) {
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (scrolling || Math.abs(distanceX / distanceY) > 2.0d) {
            float targetX = scrollX + distanceX;
            if (targetX < 0.0f) {
                scrollX = 0;
            } else if (targetX > maxScrollX) {
                scrollX = maxScrollX;
            } else {
                scrollX = (int) targetX;
                getSimpleNameTwice();
                getSimpleNameTwice();
            }
            invalidate();
            scrolling = true;
            return true;
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Data for one bar. The static helpers read and write the fields directly, bypassing the
     * getters; for example, aqiOf ignores getHour's calendar rule.
     */
    public static class AqiPoint {
        private int aqi;
        private String aqiLevel;
        private int hour;
        private int color;
        private long dayAndHour;
        private String names;
        private Calendar calendar;

        public AqiPoint() {
            // A fresh point has hour 24, outside the 0–23 range of HOUR_OF_DAY, and colour 0 with
            // an empty level, so isValid reports false.
            aqi = 0;
            aqiLevel = "";
            hour = 24;
            color = 0;
            dayAndHour = 0L;
        }

        public static int colorOf(AqiPoint entry) {
            return entry.color;
        }

        public static long assignDayAndHour(AqiPoint entry, long value) {
            entry.dayAndHour = value;
            return value;
        }

        public static int assignHour(AqiPoint entry, int value) {
            entry.hour = value;
            return value;
        }

        public static int aqiOf(AqiPoint entry) {
            return entry.aqi;
        }

        public static int assignAqi(AqiPoint entry, int value) {
            entry.aqi = value;
            return value;
        }

        /**
         * Parses dateTime in the given zone and fills hour and dayAndHour; on failure it logs and
         * leaves both unchanged. The Calendar here is local, so the calendar field stays
         * untouched.
         */
        private void parseDateTime(String dateTime, String timeZone) {
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("Km99IiIQKwsQB3gKIgJZHB4OO04dCxYQ"), Locale.US);
            format.setTimeZone(TimeZone.getTimeZone(timeZone));
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));
            try {
                calendar.setTime(format.parse(dateTime));
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                dayAndHour = Long.parseLong(calendar.get(Calendar.DAY_OF_MONTH) + StringDecoder.decode("X38=") + calendar.get(Calendar.HOUR_OF_DAY));
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        public Calendar getCalendar() {
            return calendar;
        }

        /**
         * Copies everything except hour and calendar; a null argument is ignored.
         */
        public void copyFrom(AqiPoint other) {
            if (other != null) {
                aqi = other.getAqi();
                aqiLevel = other.getAqiLevel();
                color = other.getColor();
                names = other.getNames();
                dayAndHour = other.getDayAndHour();
            }
        }

        public String getAqiLevel() {
            return aqiLevel;
        }

        public int getAqi() {
            return aqi;
        }

        public int getColor() {
            return color;
        }

        public String getNames() {
            return names;
        }

        public boolean isValid() {
            // A colour of 0 or an empty level string marks the point as missing.
            return color != 0 && !TextUtils.isEmpty(aqiLevel);
        }

        public int getHour() {
            // A Calendar set through setCalendar overrides the stored hour.
            return calendar != null ? calendar.get(Calendar.HOUR_OF_DAY) : hour;
        }

        public long getDayAndHour() {
            return dayAndHour;
        }

        public boolean isSameTime(AqiPoint other) {
            // Compares only the day of month and hour, so the same hour on the same day number in
            // different months counts as equal.
            return getDayAndHour() == other.getDayAndHour();
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public void setAqiLevel(String aqiLevel) {
            this.aqiLevel = aqiLevel;
        }

        public void setCalendar(Calendar calendar) {
            this.calendar = calendar;
        }

        public void setDayAndHour(long dayAndHour) {
            this.dayAndHour = dayAndHour;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }
    }
}
