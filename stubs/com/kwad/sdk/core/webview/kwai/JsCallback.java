// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.core.webview.kwai;

/** Answers the web page. */
public interface JsCallback {
    void onSuccess(Object data);
}
