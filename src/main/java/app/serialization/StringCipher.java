/*
 * Forwards decode to the core StringDecoder, so it returns exactly what that call returns.
 */
package app.serialization;

import app.core.util.text.codec.StringDecoder;

/** Hidden-string call; see {@link StringDecoder}. */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(String text) {
        return StringDecoder.decode(text);
    }
}
