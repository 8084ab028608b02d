/*
 * Copies five view ids from the app's generated R class into AppIds.id, so code can name them
 * without importing R; each value is the same int that R holds.
 */
package com.shared.res.core;

import com.androidcalendar.projects.daynight.R;

/** The view ids of screens built in code. */
public final class AppIds {

    private AppIds() {
    }

    public static final class id {
        public static final int header_view = R.id.header_view;
        public static final int app_bar_frame = R.id.app_bar_frame;
        public static final int content_frame = R.id.content_frame;
        public static final int footer_view = R.id.footer_view;
        public static final int action_button = R.id.action_button;

        private id() {
        }
    }
}
