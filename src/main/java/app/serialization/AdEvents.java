package app.serialization;

import java.util.List;

import app.model.AdItem;

/**
 * Only groups the ad callback types; never created.
 */
public final class AdEvents {
    private AdEvents() {
    }

    /** The answer to an ad load. */
    public interface Callback {
        void onAdsLoaded(List<AdItem> ads);

        void onError(int code, String msg);
    }

    /** What happens to a shown ad. */
    public interface AdEventListener {
        void onAdLoad();

        void onAdShow();

        void onError(int code, String message);

        void onAdClicked();

        void onAdSkip();

        void onAdDismiss();

        void onAdComplete();
    }
}
