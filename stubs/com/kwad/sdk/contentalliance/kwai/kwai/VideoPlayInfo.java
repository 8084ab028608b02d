// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.contentalliance.kwai.kwai;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.PlayPositionUtils;

/** The template being played and a time in milliseconds. */
public class VideoPlayInfo {
    public final AdTemplate adTemplate;
    public final long time;

    public VideoPlayInfo(AdTemplate adTemplate, long time) {
        this.adTemplate = adTemplate;
        this.time = time;
    }

    public static VideoPlayInfo fromTemplate(AdTemplate adTemplate) {
        return new VideoPlayInfo(adTemplate, PlayPositionUtils.getStartPosition(adTemplate));
    }
}
