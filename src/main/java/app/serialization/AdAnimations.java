package app.serialization;

import android.view.View;
import android.view.animation.Animation;

/**
 * Stateless helpers for showing and closing an ad view; never created.
 */
public final class AdAnimations {
    private AdAnimations() {
    }

    /**
     * Shows the dislike button (with its animation, if any); its click closes the ad view (with
     * its animation, if any) and then runs the callback.
     */
    public static void playDislike(Animation showAnimation, final View adView, View dislikeButton,
            final Animation closeAnimation, final Runnable onClosed) {
        dislikeButton.setVisibility(View.VISIBLE);
        if (showAnimation != null) {
            dislikeButton.startAnimation(showAnimation);
        }
        dislikeButton.setOnClickListener(v -> {
            if (closeAnimation != null) {
                adView.startAnimation(closeAnimation);
            }
            adView.setVisibility(View.GONE);
            // onClosed must not be null; it runs on each click, after the view is gone.
            onClosed.run();
        });
    }
}
