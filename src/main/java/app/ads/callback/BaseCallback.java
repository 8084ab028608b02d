package app.ads.callback;

/** The base of the ad callbacks. */
public interface BaseCallback {
}
