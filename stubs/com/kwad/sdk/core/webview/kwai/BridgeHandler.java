// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.core.webview.kwai;

/** Handles one call of the web page's JS bridge, under its key. */
public interface BridgeHandler {
    void handleJsCall(String jsonParam, JsCallback callback);

    String getKey();

    void onDestroy();
}
