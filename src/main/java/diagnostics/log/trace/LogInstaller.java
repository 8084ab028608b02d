/*
 * Installs, at most once per process, a default uncaught-exception handler that logs the thread
 * name and the error, then passes both on to whichever handler was set before.
 */
package diagnostics.log.trace;

import android.app.Activity;

/** Sends uncaught errors to the error log before the default handling, once per process. */
public final class LogInstaller {
    private static boolean installed;

    private LogInstaller() {
    }

    public static synchronized void install(Activity activity) {
        if (installed) {
            return;
        }
        // The flag is set under the class lock before the handler is installed, so concurrent
        // callers cannot chain two handlers.
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            ErrorLog.instance.error(thread.getName() + ": " + error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
