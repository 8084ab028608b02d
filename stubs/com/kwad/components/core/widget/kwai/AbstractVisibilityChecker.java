// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.components.core.widget.kwai;

import android.view.View;

import com.kwad.sdk.visibility.kwai.ViewVisibleUtils;

/** Visible when at least the given percent of the view is on screen. */
public abstract class AbstractVisibilityChecker implements VisibilityChecker {
    private final View view;
    private final int percent;

    public AbstractVisibilityChecker(View view, int percent) {
        this.view = view;
        this.percent = percent;
    }

    @Override
    public boolean isVisible() {
        return ViewVisibleUtils.isViewVisible(view, percent);
    }
}
