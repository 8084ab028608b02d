// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.core.response.model;

/** One ad: its info, its video's manifest, the player status and where playback starts. */
public class AdTemplate {
    public AdInfo adInfo = new AdInfo();
    public PhotoInfo photoInfo = new PhotoInfo();
    public int mVideoPlayerStatus;
    public long mPlayPosition;

    public static class PhotoInfo {
        public VideoInfo videoInfo = new VideoInfo();

        public static class VideoInfo {
            public String manifest;
        }
    }
}
