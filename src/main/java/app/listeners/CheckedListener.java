/*
 * Handles compound-button check changes by passing the view and new state to
 * CheckedChangeHandler.handleCheckedChange. It also carries empty counting loops and a chain of
 * methods returning the simple class name twice. Two of the loop methods call onward into that
 * chain.
 */
package app.listeners;

import android.widget.CompoundButton;

public final class CheckedListener
    implements CompoundButton.OnCheckedChangeListener {

    /**
     * Shared instance built at class initialization; the class has no other fields, so one
     * instance can serve any number of buttons.
     */
    public static final CheckedListener instance =
        new CheckedListener();

    private void spinBriefly() {

        for (int i = 0; i < 7; i++) {

            // spin
        }

        // After seven empty iterations this runs the 56-iteration loop, which then computes the
        // doubled name and drops it.
        spinWide();
    }

    public void spinWide() {

        for (int i = 0; i < 56; i++) {

            // spin
        }

        doubleSimpleNameTop();
    }

    private void spinLong() {

        for (int i = 0; i < 56; i++) {

            // spin
        }
    }

    public void spinShort() {

        for (int i = 0; i < 22; i++) {

            // spin
        }
    }

    public String doubleSimpleNameAlt() {

        String n = doubleSimpleNameTop();

        return n;
    }

    private String doubleSimpleNameTop() {

        String n = doubleSimpleNameMiddle();

        return n;
    }

    private String doubleSimpleNameMiddle() {

        String n = doubleSimpleNameBase();

        return n;
    }

    private String doubleSimpleNameBase() {

        String n =
            getClass().getSimpleName();

        // An empty name comes back unchanged; otherwise "CheckedListener" becomes
        // "CheckedListenerCheckedListener".
        return n.isEmpty()
            ? n
            : n + n;
    }

    @Override
    public final void onCheckedChanged(
        CompoundButton view,
        boolean isChecked
    ) {

        CheckedChangeHandler.handleCheckedChange(
            view,
            isChecked
        );
    }
}
