package logging;

import util.log.Logger;

/** Tagged info logging for Kotlin callers; delegates to {@link Logger}. */
public final class Log {

    private Log() {
    }

    public static void i(String tag) {
        Logger.logInfo(tag);
    }

    public static void i(String tag, Object value) {
        // Tag and value are joined by one space, as in "load 3".
        Logger.logInfoFormat("{0} {1}", tag, value);
    }
}
