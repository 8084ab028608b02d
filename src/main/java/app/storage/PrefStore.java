/*
 * Stores long values in a private preferences file named after the package plus "_prefs". The file
 * is looked up through the application instance on every call.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.androidcalendar.projects.daynight.DayNightApplication;

/** The app's own SharedPreferences. */
public final class PrefStore {

    private PrefStore() {
    }

    private static SharedPreferences prefs() {
        DayNightApplication app = DayNightApplication.getInstance();
        return app.getSharedPreferences(app.getPackageName() + "_prefs", Context.MODE_PRIVATE);
    }

    public static void putLong(String key, long value) {
        // apply writes to disk in the background, but getLong sees the new value at once.
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }
}
