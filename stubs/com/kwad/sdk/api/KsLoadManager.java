// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.api;

public interface KsLoadManager {
    interface SplashScreenAdListener {
    }
}
