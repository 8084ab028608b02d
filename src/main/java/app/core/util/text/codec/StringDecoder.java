package app.core.util.text.codec;

/** The app's hidden-string call. Its strings stay hidden: the text is handed back as it is. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        // Returns the same reference, so null comes back as null.
        return text;
    }
}
