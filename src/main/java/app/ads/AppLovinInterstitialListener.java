/*
 * Keeps the shared AppLovin MAX interstitial ready by asking the static
 * MainActivity.maxInterstitial for a new load whenever the ad is hidden, fails to load or fails to
 * display. It reloads through that field, not the maxAd argument. InterstitialLoader stores the ad
 * in the field before attaching this listener, so the field is set when these callbacks run.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.love.kiss.stickers.activity.MainActivity;

public final class AppLovinInterstitialListener implements MaxAdViewAdListener {
    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        MainActivity.maxInterstitial.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        MainActivity.maxInterstitial.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        MainActivity.maxInterstitial.loadAd();
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }
}
