// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.core.visibility;

public interface PageVisibleListener {
    void onPageVisible();

    void onPageInvisible();
}
