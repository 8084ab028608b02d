package com.calendar.CommData.help;

import android.content.Context;

public final class ComfunHelp {

    private ComfunHelp() {
    }

    /** The application context behind the given context. */
    public static Context getAppContext(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to the given context when no application context is available.
        return app != null ? app : context;
    }
}
