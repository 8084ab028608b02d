// Stand-in for the tracking SDK's AppTracker, which no registry serves: it only keeps whether
// tracking runs.
package com.kknnjapdm5is.dxsyan.iafalano;

public final class AppTracker {

    private static final AppTracker instance = new AppTracker();

    private volatile boolean tracking = true;

    public static AppTracker getInstance() {
        return instance;
    }

    public void stopTracking() {
        tracking = false;
    }

    public boolean isTracking() {
        return tracking;
    }
}
