package util.log;

import android.util.Log;

import java.text.MessageFormat;

import app.common.util.text.codec.StringDecoder;

public class Logger {

    public static final String TAG = StringDecoder.decode("");

    public static final void logError(String s) {
        Log.e(TAG, s);
    }

    public static final void logErrorFormat(String format, Object... args) {
        logError(MessageFormat.format(format, args));
    }

    public static final void logException(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static final void logInfo(String s) {
        Log.i(TAG, s);
    }

    public static final void logInfoFormat(String s, Object... args) {
        logInfo(MessageFormat.format(s, args));
    }

    private String simpleNameDoubled() {
        final String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty()
                ? simpleName
                : simpleName + simpleName;
    }

    private String simpleNameDoubledChained() {
        simpleNameDoubled();
        final String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty()
                ? simpleName
                : simpleName + simpleName;
    }

    private String simpleNameDoubledOnly() {
        final String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty()
                ? simpleName
                : simpleName + simpleName;
    }

    private String simpleNameDoubledChainedTwice() {
        simpleNameDoubledChained();
        final String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty()
                ? simpleName
                : simpleName + simpleName;
    }

    public void warmUpAndName() {
        for (int i = 0; i < 58; i++) {
        }
        simpleNameDoubled();
    }

    private void idleLoop40() {
        for (int i = 0; i < 40; i++) {
        }
    }

    public void idleWait() {
        for (int i = 0; i < 16; i++) {
        }
    }
}
