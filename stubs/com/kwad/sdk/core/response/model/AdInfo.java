// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.core.response.model;

/** An ad's video material. */
public class AdInfo {
    public VideoMaterial videoMaterial = new VideoMaterial();

    public static class VideoMaterial {
        public long photoId;
        public String url;
    }
}
