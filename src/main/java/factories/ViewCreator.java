package factories;

import android.content.Context;
import android.view.View;

/** Builds a view in code. */
public interface ViewCreator {

    /**
     * The view is built with the context passed in, not a stored one.
     */
    View createView(Context context);
}
