// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class PlayPositionUtils {
    private PlayPositionUtils() {
    }

    /** Where the template's playback starts, in milliseconds. */
    public static long getStartPosition(AdTemplate adTemplate) {
        return adTemplate.mPlayPosition;
    }
}
