package app.chart.view;

import android.graphics.Paint;

import graphics.paint.style.PaintHolder;

/**
 * Used for the grid lines between the time bars: light grey, 1 dp wide.
 */
public final class GridPaintStyle implements PaintHolder.PaintStyle {
    /**
     * Shared by all callers; apply keeps no state, only changing the given paint.
     */
    public static final GridPaintStyle INSTANCE = new GridPaintStyle();

    @Override
    public final void apply(Paint paint) {
        BarChartView.applyGridStyle(paint);
    }
}
