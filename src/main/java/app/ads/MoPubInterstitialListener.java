/*
 * Reloads the shared MoPub interstitial held in MainActivity.mopubInterstitial after a failed load
 * or a dismissal. Load success, show and click events do nothing.
 */
package app.ads;

import com.love.kiss.stickers.activity.MainActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public final class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        // Reloads through the static field, not the callback argument. InterstitialLoader sets
        // that field before attaching this listener.
        MoPubInterstitial current = MainActivity.mopubInterstitial;
        current.load();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        MoPubInterstitial current = MainActivity.mopubInterstitial;
        current.load();
    }
}
