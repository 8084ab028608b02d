package aqi.teda.chart;

import java.util.Map;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    /** True when the result holds permissions and each was granted. */
    public static boolean allGranted(Map<String, Boolean> result) {
        // A missing or empty result is never "all granted".
        if (result == null || result.isEmpty()) {
            return false;
        }
        for (Boolean granted : result.values()) {
            // A null value counts as denied.
            if (!Boolean.TRUE.equals(granted)) {
                return false;
            }
        }
        return true;
    }
}
