/* Stand-in for the Audience Network SDK: its ad service can't be reached here. */
package com.facebook.ads;

/**
 * Empty here; the real interface has getPlacementId, loadAd and destroy.
 */
public interface Ad {
}
