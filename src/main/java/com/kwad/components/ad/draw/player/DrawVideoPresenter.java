/*
 * Wraps the ad video player for a draw-style feed item. The constructor builds a data source from
 * the ad template and prepares it asynchronously. Once preparation finishes, playback starts from
 * the template's stored position, but only if the visibility checker reports the view visible. The
 * page-visibility listener pauses playback when the page hides and resumes it when the page shows,
 * unless the user paused. Play-state listeners are forwarded to the inherited player controller,
 * and release tears down the parent before clearing and releasing that controller.
 */
package com.kwad.components.ad.draw.player;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.kwad.components.ad.video.AdVideoPlayer;
import com.kwad.components.core.playcontrol.PlayStateManager;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.video.VideoPlayStateListener;
import com.kwad.components.core.video.VideoPlayerController;
import com.kwad.components.core.widget.kwai.VisibilityChecker;
import com.kwad.sdk.contentalliance.kwai.kwai.VideoPlayConfig;
import com.kwad.sdk.contentalliance.kwai.kwai.VideoPlayInfo;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.kwai.MediaPlayerInterface;
import com.kwad.sdk.core.visibility.PageVisibleListener;
import com.kwad.sdk.utils.PlayPositionUtils;

public final class DrawVideoPresenter extends AdVideoPlayer {
	private Context mContext;

	public VideoPlayInfo photoPlayInfo;
	/**
	 * Field initializers run after the superclass constructor returns, so this reads mAdTemplate
	 * as the parent left it.
	 */
	private long photoId = AdInfoHelper.getVideoMaterial(AdTemplateHelper.getAdInfo(super.mAdTemplate)).photoId;
	public VisibilityChecker visibilityChecker;
	public boolean userPaused;

	public final PageVisibleListener visibilityListener = new PageVisibleListener() {
		@Override
		public final void onPageVisible() {
			// The play info is built on the first visible event only and handed to the player
			// once; later events reuse it.
			if (photoPlayInfo == null) {
				photoPlayInfo = VideoPlayInfo.fromTemplate(mAdTemplate);
				mVideoPlayer.setPlayInfo(photoPlayInfo);
			}
			// A pause the user chose wins over page visibility, so returning to the page does not
			// restart the video.
			if (userPaused) {
				return;
			}
			resume();
		}

		@Override
		public final void onPageInvisible() {
			pause();
		}
	};

	public DrawVideoPresenter(@NonNull AdTemplate adTemplate, @NonNull VisibilityChecker visibilityChecker, @NonNull DetailVideoView detailVideoView) {
		super(adTemplate, detailVideoView);
		this.visibilityChecker = visibilityChecker;
		this.mContext = detailVideoView.getContext();
		prepareVideo();
		super.mVideoPlayer.setOnPreparedListener(new MediaPlayerInterface.OnPreparedListener() {
			@Override
			public final void onPrepared(MediaPlayerInterface mediaPlayer) {
				// The start request is dropped inside start() if the view is not visible at this
				// moment.
				start(PlayPositionUtils.getStartPosition(mAdTemplate));
			}
		});
	}

	public final void prepareVideo() {
		VideoPlayConfig.Builder builder = new VideoPlayConfig.Builder(super.mAdTemplate);
		builder.videoUrl = AdTemplateHelper.getVideoUrl(super.mAdTemplate);
		builder.manifest = super.mAdTemplate.photoInfo.videoInfo.manifest;
		builder.videoPlayerStatus = super.mAdTemplate.mVideoPlayerStatus;
		builder.playInfo = new VideoPlayInfo(super.mAdTemplate, System.currentTimeMillis());
		VideoPlayConfig playConfig = builder.build();
		super.mVideoPlayer.setDataSource(playConfig, super.mDetailVideoView);
		super.mVideoPlayer.prepareAsync();
	}

	@MainThread
	public final void addPlayListener(VideoPlayStateListener listener) {
		if (listener == null) {
			return;
		}
		super.mVideoPlayer.addPlayStateListener(listener);
	}

	@MainThread
	public final void removePlayListener(VideoPlayStateListener listener) {
		if (listener == null) {
			return;
		}
		super.mVideoPlayer.removePlayStateListener(listener);
	}

	public final void pause() {
		super.mVideoPlayer.pause();
	}

	@MainThread
	@Override
	public final void release() {
		super.release();
		// The controller is checked for null before it is cleared and released.
		VideoPlayerController player = super.mVideoPlayer;
		if (player != null) {
			player.clear();
			super.mVideoPlayer.release(null, true);
		}
	}

	public final void resume() {
		super.mVideoPlayer.resume();
		// Resuming also clears the shared paused flag for this context, while pause() leaves that
		// flag untouched.
		PlayStateManager.getInstance(mContext).setPaused(false);
	}

	public final void start(long startPosition) {
		if (visibilityChecker.isVisible()) {
			// The play info passed here carries the requested start position and replaces the one
			// set in prepareVideo().
			VideoPlayInfo playInfo = new VideoPlayInfo(super.mAdTemplate, startPosition);
			super.mVideoPlayer.setPlayInfo(playInfo);
			super.mVideoPlayer.start();
		}
	}
}
