// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.components;

/** A part of the SDK that a host implements. */
public interface Component {
}
