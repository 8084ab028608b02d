// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.components.core.video;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame a video plays in. */
public class DetailVideoView extends FrameLayout {
    public DetailVideoView(Context context) {
        super(context);
    }
}
