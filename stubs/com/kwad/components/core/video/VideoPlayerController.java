// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.components.core.video;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.contentalliance.kwai.kwai.VideoPlayConfig;
import com.kwad.sdk.contentalliance.kwai.kwai.VideoPlayInfo;
import com.kwad.sdk.core.video.kwai.MediaPlayerInterface;

import java.util.ArrayList;
import java.util.List;

/** Keeps a player's state; "prepared" is reported later on the main thread, as a player does. */
public class VideoPlayerController implements MediaPlayerInterface {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VideoPlayStateListener> listeners = new ArrayList<>();
    private MediaPlayerInterface.OnPreparedListener preparedListener;
    private VideoPlayConfig dataSource;
    private DetailVideoView view;
    private VideoPlayInfo playInfo;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean released;

    public void setPlayInfo(VideoPlayInfo playInfo) {
        this.playInfo = playInfo;
    }

    public void setOnPreparedListener(MediaPlayerInterface.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setDataSource(VideoPlayConfig config, DetailVideoView view) {
        dataSource = config;
        this.view = view;
    }

    public void prepareAsync() {
        handler.post(() -> {
            if (released || dataSource == null) {
                return;
            }
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        if (prepared && !released) {
            started = true;
            paused = false;
            notifyPlaying(true);
        }
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            notifyPlaying(false);
        }
    }

    public void resume() {
        if (prepared && !released && (paused || !started)) {
            started = true;
            paused = false;
            notifyPlaying(true);
        }
    }

    public void addPlayStateListener(VideoPlayStateListener listener) {
        listeners.add(listener);
    }

    public void removePlayStateListener(VideoPlayStateListener listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
        preparedListener = null;
    }

    public void release(Object reason, boolean now) {
        released = true;
        prepared = false;
        started = false;
        dataSource = null;
        view = null;
    }

    private void notifyPlaying(boolean playing) {
        for (VideoPlayStateListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(playing);
        }
    }

    public VideoPlayConfig getDataSource() {
        return dataSource;
    }

    public VideoPlayInfo getPlayInfo() {
        return playInfo;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isReleased() {
        return released;
    }
}
