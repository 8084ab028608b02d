package aqi.teda.chart;

import java.util.List;

public final class ChartUtils {
    /** Bars of an empty chart: two an hour for a day. */
    private static final int DEFAULT_COUNT = 48;

    private ChartUtils() {
    }

    public static int getDefaultCount() {
        return DEFAULT_COUNT;
    }

    public static boolean isEmpty(List<?> list) {
        // Null counts as empty, so callers need no separate null check.
        return list == null || list.isEmpty();
    }
}
