// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.components.core.playcontrol;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/** Whether playback was paused, kept per context. */
public class PlayStateManager {
    private static final Map<Context, PlayStateManager> instances = new WeakHashMap<>();
    private boolean paused;

    public static synchronized PlayStateManager getInstance(Context context) {
        PlayStateManager manager = instances.get(context);
        if (manager == null) {
            manager = new PlayStateManager();
            instances.put(context, manager);
        }
        return manager;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }
}
