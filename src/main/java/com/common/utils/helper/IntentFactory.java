package com.common.utils.helper;

import android.content.Intent;
import android.net.Uri;

import com.androidcalendar.projects.daynight.DayNightApplication;

public final class IntentFactory {
    private IntentFactory() {
    }

    /** An intent for the route about this app's package. */
    public static Intent create(String route) {
        // The data is a "package:" URI naming this app, so the application must already be
        // created.
        return new Intent(route, Uri.fromParts("package", DayNightApplication.getInstance().getPackageName(), null));
    }
}
