package app.ad.roll;

import android.content.Context;
import android.widget.LinearLayout;

/** The floating action button's container. */
public class ActionButtonLayout extends LinearLayout {

    /**
     * Only this constructor exists, so XML layouts cannot inflate this class.
     */
    public ActionButtonLayout(Context context) {
        super(context);
    }
}
