/*
 * Once the MoPub SDK reports initialization finished, subscribes to the ADS section of the remote
 * config. It then builds a MoPubView from mopub_banner_id and adds it to activity.bannerContainer.
 * The view is stored in activity.mopubBanner, the same field MoPubRectBannerInitListener writes,
 * so whichever runs last holds it.
 */
package app.ads;

import com.love.kiss.stickers.activity.MainActivity;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubView;

import config.ConfigCallback;
import config.ConfigManager;
import config.ConfigSection;
import config.RemoteConfig;

public final class MoPubBannerInitListener implements SdkInitializationListener {
    public final MainActivity activity;

    public MoPubBannerInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationFinished() {
        ConfigSection cp = ConfigManager.getInstance().getReference().child("ADS");

        cp.addListener(new ConfigCallback() {
            @Override
            public void onSuccess(RemoteConfig cfg) {
                String adUnitId = ConfigText.of(cfg, "mopub_banner_id");

                activity.mopubBanner = new MoPubView(activity);
                activity.mopubBanner.setAdUnitId(adUnitId);
                activity.mopubBanner.setAdSize(MoPubView.MoPubAdSize.MATCH_VIEW);
                activity.mopubBanner.loadAd(MoPubView.MoPubAdSize.MATCH_VIEW);
                // Uses bannerContainer rather than the adContainer that takes the rectangle
                // banner, so this banner goes into a separate container.
                activity.bannerContainer.addView(activity.mopubBanner);
                activity.mopubBanner.loadAd();
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
