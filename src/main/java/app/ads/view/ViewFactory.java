package app.ads.view;

import android.content.Context;
import android.view.View;

/** Builds an ad template's view in code. */
public interface ViewFactory {
    /**
     * AdViewFactory builds a new, detached tree on each call.
     */
    View createView(Context context);
}
