/*
 * Reloads the shared Facebook interstitial held in MainActivity.facebookInterstitial when it is
 * dismissed or clicked. Errors and other events do nothing, so this listener never retries a
 * failed load.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.love.kiss.stickers.activity.MainActivity;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        MainActivity.facebookInterstitial.loadAd();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
        MainActivity.facebookInterstitial.loadAd();
    }
}
