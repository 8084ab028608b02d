/*
 * Rounds to the nearest pixel after scaling by the system-wide metrics; at density 1.5, dpToPx(3)
 * scales to 4.5 and Math.round gives 5, and spToPx also scales by the font setting.
 */
package com.weather.common.util;

import android.content.res.Resources;
import android.util.TypedValue;

/** Unit conversions to whole pixels on the system display metrics. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics()));
    }

    public static int spToPx(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().getDisplayMetrics()));
    }
}
