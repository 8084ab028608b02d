/*
 * Creates a new, empty horizontal LinearLayout on each call for the onboarding footer, with no
 * layout parameters set.
 */
package app.ui.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import factories.ViewCreator;

/** The onboarding screen's footer: a horizontal row. */
public final class FooterView implements ViewCreator {

    public View createView(Context context) {
        LinearLayout footer = new LinearLayout(context);
        footer.setOrientation(LinearLayout.HORIZONTAL);
        return footer;
    }
}
