package diagnostics.log.trace;

import util.log.Logger;

/** The error log; delegates to {@link Logger}. */
public final class ErrorLog {

    /**
     * This is the one shared instance; the private constructor allows no other.
     */
    public static final ErrorLog instance = new ErrorLog();

    private ErrorLog() {
    }

    public void error(String message) {
        Logger.logError(message);
    }
}
