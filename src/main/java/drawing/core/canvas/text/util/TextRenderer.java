/*
 * Draws text centred horizontally and vertically on a point, using the paint's measured width and
 * its font metrics.
 */
package drawing.core.canvas.text.util;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class TextRenderer {
    private TextRenderer() {
    }

    public static final class TextDrawer {
        private TextDrawer() {
        }

        /** Draws the text centred on (x, y), horizontally and vertically. */
        public static void draw(Canvas canvas, String text, float x, float y, Paint paint) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Ascent is negative, so with ascent -30 and descent 8 the baseline sits 11 below y,
            // which centres the glyph box on y.
            float baseline = y - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text, x - paint.measureText(text) / 2, baseline, paint);
        }
    }
}
