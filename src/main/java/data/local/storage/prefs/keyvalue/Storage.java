/*
 * Stores booleans in the private SharedPreferences file named storage, looked up on each call
 * through the application instance, so it works only after DayNightApplication.onCreate has run.
 */
package data.local.storage.prefs.keyvalue;

import android.content.Context;
import android.content.SharedPreferences;

import com.androidcalendar.projects.daynight.DayNightApplication;

/** The app's key-value storage. */
public final class Storage {
    private Storage() {
    }

    private static SharedPreferences prefs() {
        return DayNightApplication.getInstance().getSharedPreferences("storage", Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }
}
