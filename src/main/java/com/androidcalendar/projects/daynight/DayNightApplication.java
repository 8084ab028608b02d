package com.androidcalendar.projects.daynight;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/** The app: reachable from code without a context, and the owner of app-wide view models. */
public class DayNightApplication extends Application implements ViewModelStoreOwner {

    /**
     * Set in onCreate and null before then, so static callers must not run earlier.
     */
    private static DayNightApplication instance;

    /**
     * Lives as long as the process; nothing in this class clears it.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public static DayNightApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
