/*
 * Formats an epoch-millisecond time as text with the caller's SimpleDateFormat and its pattern.
 */
package com.appcore.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static String format(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }
}
