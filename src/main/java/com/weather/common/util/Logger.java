package com.weather.common.util;

/** Delegates to the app's logger, {@link util.log.Logger}. */
public final class Logger {

    private Logger() {
    }

    public static void logException(Throwable e) {
        // The throwable is passed on as is; nothing is added or filtered.
        util.log.Logger.logException(e);
    }
}
