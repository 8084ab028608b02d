// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.visibility.kwai;

import android.graphics.Rect;
import android.view.View;

public final class ViewVisibleUtils {
    private ViewVisibleUtils() {
    }

    /** The view is shown, attached, and at least {@code percent} of its area is on screen. */
    public static boolean isViewVisible(View view, int percent) {
        if (view == null || !view.isShown() || view.getWindowToken() == null) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        Rect rect = new Rect();
        if (area <= 0 || !view.getGlobalVisibleRect(rect)) {
            return false;
        }
        return (long) rect.width() * rect.height() * 100 >= area * percent;
    }
}
