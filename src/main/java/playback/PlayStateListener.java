package playback;

/** Hears whether playback runs. */
public interface PlayStateListener {
    /**
     * play is true while playback runs and false otherwise.
     */
    void onPlayStateChanged(boolean play);
}
