/*
 * Converts a whole dp value to the nearest whole pixel count, using the display metrics of the
 * given context's resources.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

/** Unit conversions on a context's display metrics. */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int dpToPx(Context context, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }
}
