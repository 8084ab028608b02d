// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.components.core.video;

/** Hears whether the video plays. */
public interface VideoPlayStateListener {
    void onPlayStateChanged(boolean playing);
}
