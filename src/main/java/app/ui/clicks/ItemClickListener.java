/*
 * Click listener that keeps the ClickHost passed at construction and, on each click, hands that
 * host and the clicked view to the static ClickHost.handleClick. Its other members are empty
 * counting loops and a chain returning the simple class name doubled.
 */
package app.ui.clicks;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; a null host is stored as given and passed on to handleClick
     * unchanged.
     */
    public final ClickHost owner;

    public ItemClickListener(ClickHost owner) {
        this.owner = owner;
    }

    private void spinLongest() {
        for (int i = 0; i < 82; i++) {
            // spin
        }
    }

    public void spinMedium() {
        for (int i = 0; i < 52; i++) {
            // spin
        }
    }

    public void spinShort() {
        for (int i = 0; i < 19; i++) {
            // spin
        }
    }

    private String doubleSimpleNameChain() {
        String name = doubleSimpleNameMiddle();
        return name;
    }

    private String doubleSimpleNameMiddle() {
        String name = doubleSimpleName();
        return name;
    }

    public String doubleSimpleName() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    @Override
    public final void onClick(View view) {
        ClickHost.handleClick(owner, view);
    }
}
