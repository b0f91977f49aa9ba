/*
 * Runs once MoPub finishes initializing for Activity_Subcategory: it reads the "ADS" node of the
 * remote config afresh, then builds a MoPubView from mopub_banner_id, sizes it to match its
 * container, adds it to the activity's bannerContainer and loads it. The new view replaces
 * whatever activity.moPubView held before. A failed config read leaves the screen without a
 * banner.
 */
package app.ads;

import com.love.kiss.stickers.activity.Activity_Subcategory;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubView;

import config.ConfigCallback;
import config.ConfigManager;
import config.RemoteConfig;

public final class MoPubInitCallback implements SdkInitializationListener {
    public final Activity_Subcategory activity;

    public MoPubInitCallback(Activity_Subcategory activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationFinished() {
        ConfigManager.getInstance().getReference().child("ADS").addListener(new ConfigCallback() {
            @Override
            public final void onFailure() {
            }

            @Override
            public final void onSuccess(RemoteConfig config) {
                // Unlike in SubcategoryBannerAds, no config.has check guards this key here.
                String adUnitId = ConfigText.of(config, "mopub_banner_id");
                MoPubInitCallback.this.activity.moPubView = new MoPubView(MoPubInitCallback.this.activity);
                MoPubInitCallback.this.activity.moPubView.setAdUnitId(adUnitId);
                MoPubInitCallback.this.activity.moPubView.setAdSize(MoPubView.MoPubAdSize.MATCH_VIEW);
                MoPubInitCallback.this.activity.moPubView.loadAd(MoPubView.MoPubAdSize.MATCH_VIEW);
                MoPubInitCallback.this.activity.bannerContainer.addView(MoPubInitCallback.this.activity.moPubView);
                MoPubInitCallback.this.activity.moPubView.loadAd();
            }
        });
    }
}
