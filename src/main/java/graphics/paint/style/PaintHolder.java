package graphics.paint.style;

import android.graphics.Paint;

/** One paint, restyled for each thing drawn. */
public class PaintHolder {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Resets the paint, then applies the styles in order. */
    public void setStyles(PaintStyle... styles) {
        // Reset drops every style from the last draw, so only the ones passed now apply.
        paint.reset();
        // reset also clears the anti-alias flag given at construction, so it is set again here.
        paint.setAntiAlias(true);
        for (PaintStyle style : styles) {
            // Styles run in order, so a later one overrides an earlier one for the same setting.
            style.apply(paint);
        }
    }

    public Paint getPaint() {
        return paint;
    }

    public interface PaintStyle {
        void apply(Paint paint);
    }
}
