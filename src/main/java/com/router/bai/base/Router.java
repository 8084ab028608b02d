package com.router.bai.base;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/** Starts the screen of a route: the app's activity that handles the route's action. */
public final class Router {
    private final Context context;

    private Router(Context context) {
        this.context = context;
    }

    public static Router with(Context context) {
        return new Router(context);
    }

    /**
     * Each call gives a new postcard with its own intent.
     */
    public Postcard build(String route) {
        return new Postcard(context, route);
    }

    /** One trip to a route, with its extras. */
    public static final class Postcard {
        private final Context context;
        private final Intent intent;

        Postcard(Context context, String route) {
            this.context = context;
            // Setting the package limits the action to this app's own activities, so another app's
            // handler for the same action is never started.
            this.intent = new Intent(route).setPackage(context.getPackageName());
        }

        /** Goes straight to the screen; this router has no interceptors to pass. */
        public Postcard greenChannel() {
            return this;
        }

        public Postcard withSerializable(String key, Serializable value) {
            intent.putExtra(key, value);
            return this;
        }

        public void navigation() {
            // Starts one activity with the extras added so far.
            context.startActivity(intent);
        }
    }
}
