package startup.init.module.setup;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** Initialises the app's libraries once, from the first screen that starts. */
public final class Initializer {
    private static Application initialized;

    private Initializer() {
    }

    public static synchronized void init(Activity activity) {
        // This compares by identity, so later screens of the same application skip init, while a
        // different Application instance runs it again.
        if (initialized != activity.getApplication()) {
            initialized = activity.getApplication();
            Utils.init(initialized);
        }
    }
}
