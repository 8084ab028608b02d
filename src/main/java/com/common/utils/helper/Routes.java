package com.common.utils.helper;

import android.provider.Settings;

/** The screens the app sends the user to. */
public final class Routes {
    private Routes() {
    }

    /** The app's own page in the system settings, where its permissions are granted. */
    public static String settings() {
        // Pair with IntentFactory.create, which supplies the package URI this action needs.
        return Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
    }
}
