/*
 * Tracks checked states in one static map keyed by view id, shared by every watched button. watch
 * records the current state and installs the shared listener; handleCheckedChange updates the
 * entry.
 */
package app.listeners;

import android.util.SparseBooleanArray;
import android.widget.CompoundButton;

/** Keeps the checked state of the buttons it watches, by view id. */
public final class CheckedChangeHandler {

    private static final SparseBooleanArray states = new SparseBooleanArray();

    private CheckedChangeHandler() {
    }

    public static void watch(CompoundButton button) {
        states.put(button.getId(), button.isChecked());
        button.setOnCheckedChangeListener(CheckedListener.instance);
    }

    public static boolean isChecked(int viewId) {
        // An id that was never watched reads as false.
        return states.get(viewId);
    }

    static void handleCheckedChange(CompoundButton view, boolean isChecked) {
        states.put(view.getId(), isChecked);
    }
}
