/* Stand-in for the AdMob SDK: its ad service can't be reached here. */
package com.google.android.gms.ads;

/**
 * Lacks the real class's open, close, click and impression callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
