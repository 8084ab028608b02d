/*
 * Creates a new, empty horizontal LinearLayout on each call for the onboarding header, with no
 * layout parameters set.
 */
package app.ui.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import factories.ViewCreator;

/** The onboarding screen's header: a horizontal row. */
public final class HeaderView implements ViewCreator {

    public View createView(Context context) {
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        return header;
    }
}
