/*
 * Tells a window-lock listener that its window is unlocked; a null listener is skipped.
 */
package ui.binding;

import app.ui.window.WindowLock;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void notifyListener(WindowLock.Listener listener) {
        if (listener != null) {
            listener.onWindowUnlocked();
        }
    }
}
