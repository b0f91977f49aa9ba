/*
 * Keeps the IronSource interstitial loaded by calling the static IronSource.loadInterstitial again
 * whenever a load fails or a shown ad closes. The SDK holds the ad itself, so unlike the other
 * interstitial listeners, no MainActivity field is touched.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSourceInterstitialListener implements InterstitialListener {
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        IronSource.loadInterstitial();
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        IronSource.loadInterstitial();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }
}
