/*
 * Inflates the title bar layout into itself and forwards taps on its back control to one listener;
 * with no listener set, a tap does nothing.
 */
package com.widget.view.common.title.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.resources.app.module.main.R;

/** A screen's title bar: a back control and the title. */
public class TitleBar extends LinearLayout {
    private OnBackClickListener onBackClickListener;

    /**
     * Only this two-argument constructor exists, which is the one that inflation from XML calls;
     * code that builds the bar directly passes an attribute set or null.
     */
    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.title_bar, this);
        findViewById(R.id.title_bar_back).setOnClickListener(v -> {
            if (onBackClickListener != null) {
                onBackClickListener.onBackClick();
            }
        });
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        onBackClickListener = listener;
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
