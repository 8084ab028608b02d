package util.log;

import android.os.SystemClock;

/** Logs the steps of a traced piece of work with the time since it started. */
public final class TraceHelper {
    private final String tag;
    private long startTime;

    private TraceHelper(String tag) {
        this.tag = tag;
    }

    public static TraceHelper of(String tag) {
        return new TraceHelper(tag);
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Measured from the last start(). Without one, startTime is 0 and the figure is the whole time
     * since boot.
     */
    public void step(String name) {
        Logger.logInfoFormat("{0} {1} +{2}ms", tag, name, SystemClock.elapsedRealtime() - startTime);
    }
}
