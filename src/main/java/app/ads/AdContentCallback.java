package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Notifies the activity through host.owner when the ad is shown. Dismissal keeps the default
 * behaviour.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final MainInterstitialAds.LoadCallback host;

    public AdContentCallback(MainInterstitialAds.LoadCallback host2) {
        this.host = host2;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.host.owner.activity.onInterstitialShown();
    }
}
