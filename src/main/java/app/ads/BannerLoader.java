/*
 * Builds one banner for MainActivity from the remote ADS config, which arrives through the
 * ConfigCallback. Networks are tried in a fixed priority: AdMob, Facebook, IronSource, MoPub, then
 * AppLovin MAX. Only the first whose flag is set is used, and if its id key is absent the method
 * returns without trying later networks. The AdMob, IronSource and AppLovin views join
 * activity.adContainer only after a load succeeds. The Facebook view is added before loading, and
 * the MoPub view is built later by MoPubRectBannerInitListener once the SDK initializes.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.love.kiss.stickers.R;
import com.love.kiss.stickers.activity.MainActivity;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import config.ConfigCallback;
import config.RemoteConfig;

public final class BannerLoader implements ConfigCallback {
    public final MainActivity activity;

    public BannerLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(RemoteConfig cfg) {
        // Both admob_statut and face_statut must exist or no banner is built at all. The other
        // three flag keys are not checked here. Example: a config holding only is_statut and
        // is_APP_KEY yields no IronSource banner, because this check fails first.
        if (cfg.has("admob_statut") && cfg.has("face_statut")) {
            boolean admobEnabled = ConfigFlag.isSet(cfg, "admob_statut");
            boolean facebookEnabled = ConfigFlag.isSet(cfg, "face_statut");
            boolean ironSourceEnabled = ConfigFlag.isSet(cfg, "is_statut");
            boolean mopubEnabled = ConfigFlag.isSet(cfg, "mopub_statut");
            boolean applovinEnabled = ConfigFlag.isSet(cfg, "applovin_statut");
            // The else-if chain picks exactly one network. Example: with admob_statut off,
            // face_statut on and face_banner_id missing, the method returns at the next check. No
            // IronSource, MoPub or AppLovin banner is tried, even if their flags are on.
            if (admobEnabled) {
                if (!cfg.has("admob_banner_id")) {
                    return;
                }
                String adUnitId = ConfigText.of(cfg, "admob_banner_id");
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(adUnitId);
                adView.loadAd(new AdRequest.Builder().build());
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }

                    @Override
                    public void onAdLoaded() {
                        // onAdLoaded runs again each time the banner refreshes, and addView throws
                        // IllegalStateException for a view that already has a parent. So the view
                        // is attached only on the first successful load.
                        if (adView.getParent() == null) {
                            BannerLoader.this.activity.adContainer.addView(adView);
                        }
                    }
                });
            } else if (facebookEnabled) {
                if (!cfg.has("face_banner_id")) {
                    return;
                }
                String placementId = cfg.child("face_banner_id").getValue().toString();
                AudienceNetworkAds.initialize(activity);
                com.facebook.ads.AdView faceAdView = new com.facebook.ads.AdView(activity, placementId,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_90);
                // Added before loadAd, so the view sits in the container even if the load fails.
                activity.adContainer.addView(faceAdView);
                faceAdView.loadAd();
            } else if (ironSourceEnabled) {
                if (!cfg.has("is_APP_KEY")) {
                    return;
                }
                final String appKey = ConfigText.of(cfg, "is_APP_KEY");
                IronSource.init(activity, appKey, IronSource.AD_UNIT.BANNER);
                final IronSourceBannerLayout ironSourceBannerLayout = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
                // Full width, with the height of the banner.
                final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                ironSourceBannerLayout.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {
                        ViewGroup container = BannerLoader.this.activity.adContainer;
                        if (ironSourceBannerLayout.getParent() == null) {
                            // Index 0 places the IronSource banner before any views already in the
                            // container, and the parent check keeps a later load from adding it
                            // twice.
                            container.addView(ironSourceBannerLayout, 0, layoutParams);
                        }
                        // IronSource.init is called again with the same key and banner unit after
                        // every load result, whether success or failure.
                        IronSource.init(BannerLoader.this.activity, appKey, IronSource.AD_UNIT.BANNER);
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                        IronSource.init(BannerLoader.this.activity, appKey, IronSource.AD_UNIT.BANNER);
                        // The removal is posted to the UI thread because Android views may only be
                        // changed there. It clears every child of adContainer, not only the
                        // IronSource layout.
                        BannerLoader.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BannerLoader.this.activity.adContainer.removeAllViews();
                            }
                        });
                    }

                    @Override
                    public void onBannerAdClicked() {
                    }

                    @Override
                    public void onBannerAdScreenPresented() {
                    }

                    @Override
                    public void onBannerAdScreenDismissed() {
                    }

                    @Override
                    public void onBannerAdLeftApplication() {
                    }
                });
                IronSource.loadBanner(ironSourceBannerLayout);
            } else if (mopubEnabled) {
                if (!cfg.has("mopub_rect_banner_id")) {
                    return;
                }
                // The rect banner id doubles as the SdkConfiguration id. The MoPubView itself is
                // created in MoPubRectBannerInitListener after initialization, which reads
                // mopub_rect_banner_id from config again.
                SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(ConfigText.of(cfg, "mopub_rect_banner_id")).build();
                MoPub.initializeSdk(activity, sdkConfiguration, new MoPubRectBannerInitListener(activity));
            } else if (applovinEnabled && cfg.has("applovin_banner_id")) {
                String unitId = ConfigText.of(cfg, "applovin_banner_id");
                // The mediation provider is set on the SDK instance before initializeSdk. The
                // MaxAdView is then created and loaded right away, without waiting on
                // AppLovinInitListener.
                AppLovinSdk.getInstance(activity).setMediationProvider("max");
                AppLovinSdk.initializeSdk(activity, new AppLovinInitListener());
                final MaxAdView maxAdView = new MaxAdView(unitId, activity);
                // Width fills the container, and height comes from the banner_height dimension
                // resource, truncated to whole pixels.
                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelOffset(R.dimen.banner_height)));
                maxAdView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                        if (maxAdView.getParent() == null) {
                            BannerLoader.this.activity.adContainer.addView(maxAdView);
                        }
                    }

                    @Override
                    public void onAdDisplayed(MaxAd maxAd) {
                    }

                    @Override
                    public void onAdHidden(MaxAd maxAd) {
                    }

                    @Override
                    public void onAdClicked(MaxAd maxAd) {
                    }

                    @Override
                    public void onAdLoadFailed(String str, MaxError maxError) {
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    }

                    @Override
                    public void onAdExpanded(MaxAd maxAd) {
                    }

                    @Override
                    public void onAdCollapsed(MaxAd maxAd) {
                    }
                });
                maxAdView.loadAd();
            }
        }
    }

    /**
     * A config failure leaves the screen with no banner and no retry.
     */
    @Override
    public final void onFailure() {
    }
}
