// Stand-in for the kwad ad SDK (not served by any registry): only what the app calls.
package com.kwad.sdk.api;

/** Where an ad is to be shown. */
public class KsScene {
}
