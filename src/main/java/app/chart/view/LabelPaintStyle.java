package app.chart.view;

import android.graphics.Paint;

import graphics.paint.style.PaintHolder;

/**
 * Used for the value columns: filled; each column sets its own colour.
 */
public final class LabelPaintStyle implements PaintHolder.PaintStyle {
    /**
     * A single instance serves every caller, since apply touches only its argument.
     */
    public static final LabelPaintStyle INSTANCE = new LabelPaintStyle();

    @Override
    public final void apply(Paint paint) {
        BarChartView.applyFillStyle(paint);
    }
}
