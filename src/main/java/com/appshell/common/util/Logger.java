/*
 * Forwards info text, tagged warnings and throwables to util.log.Logger; warnings go through its
 * error-format call with the pattern {0}: {1}.
 */
package com.appshell.common.util;

/** Delegates to the app's logger, {@link util.log.Logger}. */
public final class Logger {

    private Logger() {
    }

    public static void info(String message) {
        util.log.Logger.logInfo(message);
    }

    public static void warn(String tag, String message) {
        util.log.Logger.logErrorFormat("{0}: {1}", tag, message);
    }

    public static void error(Throwable e) {
        util.log.Logger.logException(e);
    }
}
