/*
 * Draws an animated chart of timed values. setData stores the color levels and the points.
 * layoutBars splits the width into six equal bars, each covering a sixth of the points' time
 * range. onDraw paints grid lines, one colored column per point up to the animated progress, a
 * time label in each bar, and a short progress cursor. A looping ValueAnimator drives progress
 * from 0 to 1 through updateProgress, which asks for a redraw each frame. The bars list is locked
 * by both layoutBars and onDraw, and the playing flag lets playback resume after the view is
 * attached again.
 */
package app.chart.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.appcore.common.util.DisplayUtils;
import com.appcore.common.util.TimeUtils;
import com.appcore.common.util.Logger;

import drawing.core.canvas.text.util.TextRenderer;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import graphics.paint.style.PaintHolder;

import colors.ColorLevel;

import strings.codec.core.util.decode.StringDecoder;

public class BarChartView extends View {
    /**
     * onDraw calls setStyles on this holder before each kind of drawing, then draws with its
     * getPaint().
     */
    private PaintHolder paintHolder = new PaintHolder();

    /**
     * colorForValue checks these in order; setData replaces the list and may set it to null.
     */
    private List<ColorLevel> colorLevels = new ArrayList<ColorLevel>();

    private List<Bar> bars = new ArrayList<Bar>();
    /**
     * Animated fraction from 0 to 1 that sets how many points are drawn as columns and where the
     * cursor sits.
     */
    private float progress = 0;
    private ValueAnimator animator;
    /**
     * Null until setData is called; while it is null, layoutBars and onDraw return early.
     */
    private List<DataPoint> playItems;
    private boolean playing;

    private PaintHolder.PaintStyle barPaintStyle = LabelStyle.INSTANCE;
    private PaintHolder.PaintStyle gridPaintStyle = GridPaintStyle.INSTANCE;
    private PaintHolder.PaintStyle cursorPaintStyle = CursorPaintStyle.INSTANCE;
    private PaintHolder.PaintStyle labelPaintStyle = LabelPaintStyle.INSTANCE;

    public BarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChartView(Context context) {
        super(context);
    }

    private static void setLabelStyle(Paint paint) {
        paint.setColor(0xff202020);
        paint.setTextSize(DisplayUtils.sp(13));
    }

    /**
     * Returns the color of the first level whose matches accepts the value. A null or empty list,
     * or a value no level matches, is logged and falls back to black.
     */
    private int colorForValue(float value) {
        if (colorLevels == null || colorLevels.isEmpty()) {
            Logger.log(MessageFormat.format(StringDecoder.decode("ivOyiteIdRQAMg=="), value));
            return Color.BLACK;
        }
        for (int i = 0, colorLevelsSize = colorLevels.size(); i < colorLevelsSize; i++) {
            ColorLevel level = colorLevels.get(i);
            if (level.matches(value)) {
                return level.getColor();
            }
        }
        Logger.log(MessageFormat.format(StringDecoder.decode("ivOyiteIdRQAMg=="), value));
        return Color.BLACK;
    }

    /**
     * Returns 0 when there are no points or i is past the end, so bar ranges can be built from any
     * index.
     */
    private long timeAt(int i) {
        if (playItems != null && playItems.size() > i) {
            return playItems.get(i).time;
        } else {
            return 0L;
        }
    }

    /**
     * Needs a measured size and data. setData and onLayout both call it, so whichever runs last
     * builds the bars.
     */
    private void layoutBars() {
        if (getWidth() == 0 || getHeight() == 0 || playItems == null) {
            return;
        }
        synchronized (bars) {
            bars.clear();
            // Integer division: a width of 605 gives bars 100 px wide and leaves 5 px to the right
            // of the sixth bar.
            int barWidth = getWidth() / 6;
            // Example: 120 points give a step of 20, so bar 2 spans the times of points 40 to 60.
            // Fewer than 6 points give a step of 0, and every bar then gets the first point's time
            // at both ends.
            int barStep = playItems.size() / 6;
            for (int i = 0; i < 6; i++) {
                Bar bar = new Bar();
                bar.setBounds(barWidth * i, 0, barWidth * (i + 1), getHeight());
                // The end index is clamped to the last point, and never below 0, so bar 5 with 120
                // points ends at index 119 rather than 120.
                bar.setTimeRange(timeAt(barStep * i), timeAt(Math.min(barStep * (i + 1), Math.max(playItems.size() - 1, 0))));
                bars.add(bar);
            }
        }
    }

    private static void setGridStyle(Paint paint) {
        paint.setColor(0xffebebeb);
        paint.setStrokeWidth(DisplayUtils.dp(1));
    }

    private static void setBarStrokeStyle(Paint paint) {
        paint.setColor(0xff00a1fd);
        paint.setStrokeWidth(DisplayUtils.dp(1));
    }

    private static void setFillStyle(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Stores the animator's current value and schedules a redraw on the next animation frame.
     */
    private void updateProgress(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private String simpleNameDoubled() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    /**
     * Keeps the caller's lists themselves, then rebuilds the bars. Before the view is measured,
     * layoutBars returns early and onLayout builds the bars later.
     */
    public void setData(List<ColorLevel> mColors, List<DataPoint> mPlayItems) {
        colorLevels = mColors;
        playItems = mPlayItems;
        layoutBars();
    }

    public String simpleNameDoubledChained() {
        simpleNameDoubledBase();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String simpleNameDoubledBase() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (playItems == null) {
            return;
        }
        // Uses the same lock as layoutBars, so the list is not rebuilt while this loop iterates
        // it.
        synchronized (bars) {
            for (int i = 0; i < bars.size(); i++) {
                RectF rect = bars.get(i).bounds;
                paintHolder.setStyles(gridPaintStyle);
                // Shifts each line by half its stroke width so the first line, at x = 0, is not
                // cut in half by the left edge.
                float mid = rect.left + paintHolder.getPaint().getStrokeWidth() / 2;
                canvas.drawLine(mid, 0, mid, rect.bottom, paintHolder.getPaint());
            }
        }

        paintHolder.setStyles(labelPaintStyle);
        // Each point gets a fixed 1/120 of the width, so at 600 px wide a column is 5 px.
        float columnWidth = getWidth() / 120f;
        // ceil makes any progress above 0 show at least one column. With 120 points and progress
        // 0.5, columns 0 to 59 are drawn.
        for (int i = 0, l = (int) Math.ceil(playItems.size() * progress); i < l; i++) {
            DataPoint dataPoint = playItems.get(i);
            paintHolder.getPaint().setColor(colorForValue(dataPoint.value));
            // The value is read as a fraction of the height measured up from the bottom: 0.25 on a
            // 400 px view fills y 300 to 400.
            canvas.drawRect(columnWidth * i, getHeight() * (1 - dataPoint.value), columnWidth * (i + 1), getHeight(), paintHolder.getPaint());
        }
        synchronized (bars) {
            for (int i = 0; i < bars.size(); i++) {
                Bar bar = bars.get(i);
                RectF rect = bar.bounds;
                paintHolder.setStyles(barPaintStyle);
                // Each label is centered on its bar's center point.
                TextRenderer.TextDrawer.draw(canvas, bar.getLabel(), rect.centerX(), rect.centerY(), paintHolder.getPaint());
            }
        }

        paintHolder.setStyles(cursorPaintStyle);
        // The cursor's x follows progress: 0.5 on a 600 px view puts it at 300.
        float cursorPos = getWidth() * progress;
        canvas.drawLine(cursorPos, 0, cursorPos, DisplayUtils.dp(8), paintHolder.getPaint());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilds the bars on every layout pass, which is when getWidth and getHeight become
        // nonzero.
        layoutBars();
    }

    /**
     * The animator is created once and loops every five seconds without end while attached.
     */
    public void setPlay(boolean play) {
        // Stored first so that onAttachedToWindow can call setPlay(true) again.
        playing = play;
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(5000L);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            simpleNameDoubledChained();
            animator.addUpdateListener(BarChartView.this::updateProgress);
        }
        // Starts an animator that was never started, resumes a paused one, and leaves a running
        // one alone. Pausing one that is not running has no effect.
        if (play) {
            if (!animator.isStarted()) {
                animator.start();
            } else if (animator.isPaused()) {
                animator.resume();
            }
        } else {
            animator.pause();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts or resumes the playback that onDetachedFromWindow paused.
        if (playing) {
            setPlay(true);
        }
    }

    /**
     * Pauses the looping animator so it no longer runs and holds this view; attaching again
     * resumes it when playing.
     */
    @Override
    protected void onDetachedFromWindow() {
        // The animator is null when setPlay was never called.
        if (animator != null) {
            animator.pause();
        }
        super.onDetachedFromWindow();
    }

    /**
     * These public static wrappers let the style classes reach the private paint setters;
     * LabelStyle.apply, for one, calls applyLabelStyle.
     */
    public static void applyLabelStyle(Paint paint) {
        setLabelStyle(paint);
    }

    public static void applyFillStyle(Paint paint) {
        setFillStyle(paint);
    }

    /**
     * Lets code outside the instance feed an animator value into progress and trigger a redraw.
     */
    public static void dispatchProgressUpdate(BarChartView view, ValueAnimator animation) {
        view.updateProgress(animation);
    }

    public static void applyBarStrokeStyle(Paint paint) {
        setBarStrokeStyle(paint);
    }

    public static void applyGridStyle(Paint paint) {
        setGridStyle(paint);
    }

    /**
     * One sample: timeAt reads its time to build bar ranges, and its value sets both the column's
     * height and its color.
     */
    public static final class DataPoint {
        public long time;
        public float value;

        public DataPoint(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    public static final class Bar {
        /**
         * A single formatter shared by all bars, used to render a bar's start time.
         */
        private static final SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode("JwcKAgI="));
        public RectF bounds;
        public long startTime;
        public long endTime;

        private Bar() {
        }

        /**
         * While the current clock time lies inside the bar's range, inclusive at both ends,
         * returns a fixed decoded text; otherwise returns the start time formatted with
         * timeFormat.
         */
        public String getLabel() {
            long currentTime = System.currentTimeMillis();
            if (currentTime >= startTime && currentTime <= endTime) {
                return StringDecoder.decode("iMGAivOY");
            } else {
                return TimeUtils.format(startTime, timeFormat);
            }
        }

        /**
         * Creates a new rectangle on each call; bounds stays null until this runs.
         */
        public void setBounds(int left, int top, int right, int bottom) {
            this.bounds = new RectF(left, top, right, bottom);
        }

        public void setTimeRange(long time_start, long time_end) {
            startTime = time_start;
            endTime = time_end;
        }


    }

    public void noOpLoop6() {
        for (int i = 0; i < 6; i++) {
        }
    }
}
