package app.errorlog;

import androidx.lifecycle.Lifecycle;

/** Tells whether the owner of a lifecycle is still active. */
public class LifecycleHelper {
    private final Lifecycle lifecycle;

    public LifecycleHelper(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public boolean isActive() {
        return lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
