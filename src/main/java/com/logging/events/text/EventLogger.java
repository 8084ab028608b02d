/*
 * Returns whatever app.core.util.text.codec.StringDecoder.decode makes of the text, adding no step
 * of its own.
 */
package com.logging.events.text;

import app.core.util.text.codec.StringDecoder;

/** Hidden-string call; see {@link StringDecoder}. */
public final class EventLogger {

    private EventLogger() {
    }

    public static String text(String text) {
        return StringDecoder.decode(text);
    }
}
