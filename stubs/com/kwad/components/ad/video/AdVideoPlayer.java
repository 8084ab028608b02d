// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.components.ad.video;

import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.video.VideoPlayerController;
import com.kwad.sdk.core.response.model.AdTemplate;

/** Base of an ad's video player: the template, its view and the player controller. */
public class AdVideoPlayer {
    public AdTemplate mAdTemplate;
    public VideoPlayerController mVideoPlayer;
    public DetailVideoView mDetailVideoView;

    public AdVideoPlayer(AdTemplate adTemplate, DetailVideoView detailVideoView) {
        mAdTemplate = adTemplate;
        mDetailVideoView = detailVideoView;
        mVideoPlayer = new VideoPlayerController();
    }

    /** Detaches the video view's content; the subclass frees the player. */
    public void release() {
        mDetailVideoView.removeAllViews();
    }
}
