/*
 * Keeps the callback that a web page registers under "registerPlayStateResetListener" and fires it
 * with a null payload whenever a play-state reset is announced.
 */
package com.kwad.components.ad.jsbridge.kwai.kwai;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.kwai.BridgeHandler;
import com.kwad.sdk.core.webview.kwai.JsCallback;

/**
 * 保存前端注册的播放状态重置监听，并在需要时通知前端
 */
public final class PlayStateResetHandler implements BridgeHandler {

	private JsCallback callback;

	@Override
	public final void handleJsCall(String jsonParam, @NonNull JsCallback callback) {
		// Each registration replaces the previous callback, and the JSON parameter is ignored.
		this.callback = callback;
	}

	public final void notifyPlayStateReset() {
		if (callback != null) {
			callback.onSuccess(null);
		}
	}

	@NonNull
	@Override
	public final String getKey() {
		return "registerPlayStateResetListener";
	}

	@Override
	public final void onDestroy() {
		// After destroy, notifications are dropped until the page registers a callback again.
		callback = null;
	}
}
