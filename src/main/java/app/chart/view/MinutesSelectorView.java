package app.chart.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import playback.PlayStateListener;
import res.app.main.core.ui.base.R;

/** The play and pause control of the minute-by-minute rainfall; a click toggles it. */
public class MinutesSelectorView extends AppCompatTextView {
    private PlayStateListener listener;
    private boolean play;

    public MinutesSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts stopped. No listener is told, since none can be set yet.
        setText(R.string.rainfall_play);
        setOnClickListener(v -> setPlay(!play));
    }

    public void setOnMinutesRainfallChangeListener(PlayStateListener listener) {
        this.listener = listener;
    }

    /** Shows the state and reports it to the listener. */
    public void setPlay(boolean play) {
        this.play = play;
        setText(play ? R.string.rainfall_pause : R.string.rainfall_play);
        // Reported even when the state did not change; with no listener set, only the text
        // changes.
        if (listener != null) {
            listener.onPlayStateChanged(play);
        }
    }
}
