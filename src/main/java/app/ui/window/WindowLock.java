package app.ui.window;

import java.util.ArrayList;
import java.util.List;

import functions.Action;
import ui.binding.CallbackRunnable;

/** Holds back what waits for the window while the window is locked. */
public class WindowLock {
    private final List<Action> waiting = new ArrayList<>();
    private boolean locked;

    public void lock() {
        locked = true;
    }

    /** Unlocks the window and notifies each listener that waited, in order. */
    public void unlock() {
        locked = false;
        // Copies and clears the list before calling anything. An action that queues another waiter
        // cannot change the list being iterated. Actions already copied still run even if one of
        // them locks the window again.
        List<Action> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (Action action : ready) {
            action.call();
        }
    }

    /** Notifies the listener once the window is unlocked: now, or at the next unlock. */
    public void whenUnlocked(Listener listener) {
        // The listener is wrapped once here, whether it runs now or waits.
        Action action = new CallbackRunnable(listener);
        if (locked) {
            waiting.add(action);
        } else {
            action.call();
        }
    }

    public interface Listener {
        void onWindowUnlocked();
    }
}
