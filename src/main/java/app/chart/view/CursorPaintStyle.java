/*
 * Supplies one shared paint style whose apply step delegates to BarChartView.applyBarStrokeStyle,
 * so the cursor gets exactly that method's settings.
 */
package app.chart.view;

import android.graphics.Paint;

import graphics.paint.style.PaintHolder;

/**
 * Used for the cursor: blue, 1 dp wide.
 */
public final class CursorPaintStyle implements PaintHolder.PaintStyle {
    public static final CursorPaintStyle INSTANCE = new CursorPaintStyle();

    @Override
    public final void apply(Paint paint) {
        BarChartView.applyBarStrokeStyle(paint);
    }
}
