package framework.base.ui.activity.support.helper;

import android.app.Activity;

import util.log.Logger;

/** Logs a message under the activity's name; delegates to {@link Logger}. */
public final class LogHelper {

    private LogHelper() {
    }

    public static void log(Activity activity, String message) {
        // The pattern joins the class's simple name and the message, as in "MainActivity:
        // presented".
        Logger.logInfoFormat("{0}: {1}", activity.getClass().getSimpleName(), message);
    }
}
