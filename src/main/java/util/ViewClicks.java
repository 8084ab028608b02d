package util;

import android.os.SystemClock;
import android.view.View;

/** Clicks on a view, without the repeats of a double tap. */
public final class ViewClicks {
    private static final long MIN_INTERVAL_MS = 500;

    private final View view;

    private ViewClicks(View view) {
        this.view = view;
    }

    public static ViewClicks of(View view) {
        return new ViewClicks(view);
    }

    /** Hands the listener each click that comes at least half a second after the last one. */
    public void click(final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starts one interval back, so the very first click passes even when uptime is under
            // 500 ms: 0 - (-500) = 500.
            private long last = -MIN_INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                // A dropped click leaves last alone. Clicks at 1000, 1300 and 1500 ms give two
                // calls, the first and the last.
                if (now - last >= MIN_INTERVAL_MS) {
                    last = now;
                    listener.onClick(v);
                }
            }
        });
    }
}
