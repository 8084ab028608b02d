/*
 * Groups marker interfaces for an ad channel's callbacks, one per ad kind and, for rewarded,
 * native and full-screen ads, one per load or show step. Each only extends BaseCallback and
 * declares no methods, so any of them can be passed where a BaseCallback is taken.
 */
package app.ads.core.loader;

import app.ads.callback.BaseCallback;

/** The callbacks of an ad channel, one type per ad kind and step. */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    public interface InterstitialCallback extends BaseCallback {
    }

    public interface RewardedLoadCallback extends BaseCallback {
    }

    public interface RewardedShowCallback extends BaseCallback {
    }

    public interface SplashCallback extends BaseCallback {
    }

    public interface NativeLoadCallback extends BaseCallback {
    }

    public interface NativeShowCallback extends BaseCallback {
    }

    public interface BannerCallback extends BaseCallback {
    }

    public interface FullScreenLoadCallback extends BaseCallback {
    }

    public interface FullScreenShowCallback extends BaseCallback {
    }
}
