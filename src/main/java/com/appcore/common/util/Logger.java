package com.appcore.common.util;

/** Delegates to the app's logger, {@link util.log.Logger}. */
public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        // Always logs at info level, whatever the message.
        util.log.Logger.logInfo(message);
    }
}
