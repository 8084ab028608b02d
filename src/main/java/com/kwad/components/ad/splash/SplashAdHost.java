/*
 * Defines what a splash ad container must do: load a splash ad for a scene and report through a
 * listener, show the ad view in a context and rectangle, and dismiss it.
 */
package com.kwad.components.ad.splash;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.components.Component;

/**
 * 开屏容器所要实现功能的接口
 */
public interface SplashAdHost extends Component {

	void loadSplashScreenAd(@NonNull KsScene ksScene, @NonNull KsLoadManager.SplashScreenAdListener splashScreenAdListener);

	void showAdView(Context context, String str, Rect rect);

	void dismiss();
}
