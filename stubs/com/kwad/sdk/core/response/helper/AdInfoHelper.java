// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public final class AdInfoHelper {
    private AdInfoHelper() {
    }

    public static AdInfo.VideoMaterial getVideoMaterial(AdInfo adInfo) {
        return adInfo.videoMaterial;
    }
}
