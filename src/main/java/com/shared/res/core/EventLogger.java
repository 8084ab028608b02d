package com.shared.res.core;

import app.core.util.text.codec.StringDecoder;
import util.log.Logger;

/** Logs a hidden event string through the app's logger. */
public final class EventLogger {

    private EventLogger() {
    }

    public static void log(String event) {
        // Decodes first, so the log gets the readable text, not the stored form.
        Logger.logInfo(StringDecoder.decode(event));
    }
}
