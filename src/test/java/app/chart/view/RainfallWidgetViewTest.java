/*
 * Checks the rainfall widget and its bar chart under Robolectric: the legend colours, the ranges
 * of the thirteen rain levels, how playback moves the cursor, and the colour each column takes.
 * Drawing goes to a canvas that records rectangle colours and the x of the cursor line. The
 * chart's progress is set through a fixed animator fraction, so positions can be worked out.
 */
package app.chart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import res.app.main.core.ui.base.R;

@RunWith(RobolectricTestRunner.class)
public class RainfallWidgetViewTest {

    /**
     * The thirteen level colours in legend order; index n is the colour of level n.
     */
    private static final int[] COLORS = {0xffffffff, 0xff6ee99c, 0xff18e264, 0xff1fce61, 0xff00dcfd,
            0xff00a1fd, 0xff006fff, 0xffff0000, 0xffed0000, 0xffd50000, 0xffb636b3, 0xff95149e, 0xff562c9c};

    /** Keeps the colours of the columns drawn and where the cursor was drawn. */
    static class RecordingCanvas extends Canvas {
        final List<Integer> columns = new ArrayList<>();
        /**
         * Stays -1 until a line is drawn; after that it holds the start x of the last line, taken
         * as the cursor.
         */
        float cursorX = -1;

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            // Each rectangle drawn adds its paint colour, in drawing order.
            columns.add(paint.getColor());
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            cursorX = startX;
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Sharing the chart's package lets the test call onDraw directly with the recording canvas.
     */
    private static RecordingCanvas draw(BarChartView chart) {
        RecordingCanvas canvas = new RecordingCanvas();
        chart.onDraw(canvas);
        return canvas;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void legendShowsTheThirteenLevelsInOrder() {
        RainfallWidgetView widget = new RainfallWidgetView(activity);
        ColorLegendView legend = widget.findViewById(R.id.apdm5id_rbw);
        assertEquals(COLORS.length, legend.getChildCount());
        for (int i = 0; i < COLORS.length; i++) {
            assertEquals(COLORS[i], ((ColorDrawable) legend.getChildAt(i).getBackground()).getColor());
        }
    }

    @Test
    public void levelsTakeTheirRangesAndTheFirstMatchWinsAtSharedEdges() {
        // Level 0 ends just below 0.03, where level 1 starts; 0.103 and 0.48 each lie in two
        // adjacent levels, and level 12 includes 1 but not 1.01.
        assertTrue(RainfallWidgetView.checkLevel0(0.029f));
        assertFalse(RainfallWidgetView.checkLevel0(0.03f));
        assertTrue(RainfallWidgetView.checkLevel1(0.03f));
        assertTrue(RainfallWidgetView.checkLevel1(0.103f) && RainfallWidgetView.checkLevel2(0.103f));
        assertTrue(RainfallWidgetView.checkLevel9(0.48f) && RainfallWidgetView.checkLevel10(0.48f));
        assertTrue(RainfallWidgetView.checkLevel12(1f));
        assertFalse(RainfallWidgetView.checkLevel12(1.01f));
        assertEquals(Boolean.TRUE, Level10Matcher.INSTANCE.call(0.5f));
        assertEquals(Boolean.TRUE, Level7Matcher.INSTANCE.call(0.39f));
    }

    @Test
    public void dataStartsPlaybackAndColumnsTakeTheFirstMatchingLevel() {
        RainfallWidgetView widget = new RainfallWidgetView(activity);
        MinutesSelectorView selector = widget.findViewById(R.id.apdm5id_qcg);
        BarChartView chart = widget.findViewById(R.id.apdm5id_nsz);
        widget.setData(Arrays.asList(new BarChartView.DataPoint(0, 0f), new BarChartView.DataPoint(1, 0.103f),
                new BarChartView.DataPoint(2, 0.48f), new BarChartView.DataPoint(3, 1.5f)));
        // Sized after the data, without a layout pass: building the time bars needs their hidden
        // date pattern.
        chart.setRight(600);
        chart.setBottom(100);
        // Setting data starts playback, so the selector offers pause; each click toggles the text.
        assertEquals(activity.getString(R.string.rainfall_pause), selector.getText().toString());
        // The cursor starts at x 0 and has moved after 500 ms of playback.
        assertEquals(0, draw(chart).cursorX, 0.01);
        idle(500);
        assertTrue(draw(chart).cursorX > 0);
        selector.performClick();
        assertEquals(activity.getString(R.string.rainfall_play), selector.getText().toString());
        selector.performClick();
        assertEquals(activity.getString(R.string.rainfall_pause), selector.getText().toString());

        ValueAnimator at = ValueAnimator.ofFloat(0, 1);
        // A null interpolator makes the animator linear, so fraction 0.8 gives progress 0.8 and a
        // cursor at 0.8 × 600 = 480.
        at.setInterpolator(null);
        at.setCurrentFraction(0.8f);
        BarChartView.dispatchProgressUpdate(chart, at);
        RecordingCanvas canvas = draw(chart);
        // Columns take the first level that matches: 0 gives level 0, 0.103 gives level 1, 0.48
        // gives level 9, and 1.5, above every level, is drawn black.
        assertEquals(Arrays.asList(COLORS[0], COLORS[1], COLORS[9], Color.BLACK), canvas.columns);
        assertEquals(480, canvas.cursorX, 0.01);

        BarChartView bare = new BarChartView(activity);
        // Without the widget's levels, a bare chart draws even 0.5, which level 10 matches, in
        // black.
        bare.setData(new ArrayList<>(), Arrays.asList(new BarChartView.DataPoint(0, 0.5f)));
        bare.setRight(600);
        BarChartView.dispatchProgressUpdate(bare, at);
        assertEquals(Arrays.asList(Color.BLACK), draw(bare).columns);
    }

    @Test
    public void playbackPausesWhileDetachedAndGoesOnWhenAttachedAgain() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        BarChartView chart = new BarChartView(activity);
        chart.setData(new ArrayList<>(), Arrays.asList(new BarChartView.DataPoint(0, 0.5f)));
        // The chart is added at zero size, so a 600-pixel width is set before each draw. While it
        // is detached, 500 ms pass with the cursor still at 0, and playback goes on once it is
        // attached again.
        content.addView(chart, 0, 0);
        chart.setPlay(true);
        content.removeView(chart);
        idle(500);
        chart.setRight(600);
        assertEquals(0, draw(chart).cursorX, 0.01);
        content.addView(chart, 0, 0);
        idle(500);
        chart.setRight(600);
        assertTrue(draw(chart).cursorX > 0);
    }
}
