// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.contentalliance.kwai.kwai;

import com.kwad.sdk.core.response.model.AdTemplate;

/** What a player plays: the url, its manifest, the player status and the play info. */
public class VideoPlayConfig {
    public final AdTemplate adTemplate;
    public final String videoUrl;
    public final String manifest;
    public final int videoPlayerStatus;
    public final VideoPlayInfo playInfo;

    private VideoPlayConfig(Builder builder) {
        adTemplate = builder.adTemplate;
        videoUrl = builder.videoUrl;
        manifest = builder.manifest;
        videoPlayerStatus = builder.videoPlayerStatus;
        playInfo = builder.playInfo;
    }

    public static class Builder {
        private final AdTemplate adTemplate;
        public String videoUrl;
        public String manifest;
        public int videoPlayerStatus;
        public VideoPlayInfo playInfo;

        public Builder(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
        }

        public VideoPlayConfig build() {
            return new VideoPlayConfig(this);
        }
    }
}
