// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.components.core.widget.kwai;

public interface VisibilityChecker {
    boolean isVisible();
}
