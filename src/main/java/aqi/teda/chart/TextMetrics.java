package aqi.teda.chart;

import android.graphics.Paint;
import android.graphics.Rect;

/** How a text sits against its baseline with a given paint. */
public class TextMetrics {
    /** From the top of the text down to its baseline, in pixels. */
    public int baselineOffset;

    public static void update(String text, Paint paint, TextMetrics metrics) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // bounds.top is negative above the baseline, so negating it gives the ascent: a top of -20
        // gives 20.
        metrics.baselineOffset = -bounds.top;
    }
}
