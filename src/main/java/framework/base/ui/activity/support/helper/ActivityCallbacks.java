package framework.base.ui.activity.support.helper;

import android.app.Activity;

/** What a screen gives its start steps. */
public interface ActivityCallbacks {
    /**
     * This is the screen the start steps act on and log under.
     */
    Activity getActivity();

    void onInitialize();
}
