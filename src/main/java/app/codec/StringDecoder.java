/*
 * Forwards decode to the core StringDecoder and returns whatever that call returns.
 */
package app.codec;

/** Hidden-string call; see {@link app.core.util.text.codec.StringDecoder}. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return app.core.util.text.codec.StringDecoder.decode(text);
    }
}
