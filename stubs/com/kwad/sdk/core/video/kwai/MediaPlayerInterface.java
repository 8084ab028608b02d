// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.core.video.kwai;

public interface MediaPlayerInterface {
    interface OnPreparedListener {
        void onPrepared(MediaPlayerInterface mediaPlayer);
    }
}
