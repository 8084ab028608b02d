package app.errorlog;

import androidx.lifecycle.Lifecycle;

/** Holds the lifecycle of the screen it was made for. */
public class LifecycleHelper {
    private final Lifecycle lifecycle;

    public LifecycleHelper(Lifecycle lifecycle) {
        // Set at construction; the helper never swaps it for another lifecycle.
        this.lifecycle = lifecycle;
    }
}
