/*
 * Reports an interstitial ad as visible only when its root view passes the visibility utility at
 * threshold 100, the same value given to the base checker.
 */
package com.kwad.components.ad.interstitial.visibility;

import android.view.View;

import androidx.annotation.NonNull;

import com.kwad.components.core.widget.kwai.AbstractVisibilityChecker;
import com.kwad.sdk.visibility.kwai.ViewVisibleUtils;

/**
 * 插屏可见性检查
 */
public final class InterstitialVisibilityChecker extends AbstractVisibilityChecker {
	private View mRootView;
	public InterstitialVisibilityChecker(@NonNull View view) {
		super(view, 100);
		this.mRootView = view;
	}

	@Override
	public final boolean isVisible() {
		return ViewVisibleUtils.isViewVisible(mRootView, 100);
	}
}
