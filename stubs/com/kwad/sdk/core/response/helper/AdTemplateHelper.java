// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    private AdTemplateHelper() {
    }

    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        return adTemplate.adInfo;
    }

    public static String getVideoUrl(AdTemplate adTemplate) {
        return getAdInfo(adTemplate).videoMaterial.url;
    }
}
