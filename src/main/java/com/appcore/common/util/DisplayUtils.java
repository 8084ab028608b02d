/*
 * Returns unrounded float pixels from the system-wide metrics, so no context is needed; at density
 * 2, dp(8) gives 16.0, and sp also scales by the font setting.
 */
package com.appcore.common.util;

import android.content.res.Resources;
import android.util.TypedValue;

/** Unit conversions on the system display metrics. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    public static float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().getDisplayMetrics());
    }
}
