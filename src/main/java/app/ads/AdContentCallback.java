package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Notifies the activity through host.owner when the ad is shown. Every other event only calls
 * super, so none reloads the ad or clears MainActivity.admobInterstitial.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final InterstitialLoader.LoadCallback host;

    public AdContentCallback(InterstitialLoader.LoadCallback host) {
        this.host = host;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.host.owner.activity.onInterstitialShown();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }
}
