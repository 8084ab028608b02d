/*
 * Hands the text to app.core.util.text.codec.StringDecoder.decode and returns its result
 * unchanged.
 */
package com.typxfapdm5is.xsnpscb.edddwhww;

import app.core.util.text.codec.StringDecoder;

/** Hidden-string call; see {@link StringDecoder}. */
public final class EventLogger {

    private EventLogger() {
    }

    public static String decode(String text) {
        return StringDecoder.decode(text);
    }
}
