/*
 * Each network branch prepares its SDK where it has one, then builds a view and starts a load.
 * AdMob, IronSource and AppLovin views join bannerContainer only from their loaded callbacks,
 * while the Facebook view is added before loading. The MoPub branch only starts MoPub, and
 * MoPubInitCallback later reads the config again and attaches the banner. AdMob here gets a fresh
 * AdRequest on each call rather than one passed in. onFailure is empty, so a config read failure
 * leaves the screen without a banner.
 */
package app.ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.love.kiss.stickers.R;
import com.love.kiss.stickers.activity.Activity_Subcategory;
import com.mopub.common.SdkConfiguration;

import config.ConfigCallback;
import config.RemoteConfig;

/**
 * Picks one banner network for Activity_Subcategory from the config passed to onSuccess and shows its
 * banner in bannerContainer.
 */
public final class SubcategoryBannerAds implements ConfigCallback {
    /**
     * Read by every listener below to reach bannerContainer.
     */
    public final Activity_Subcategory activity;

    public SubcategoryBannerAds(Activity_Subcategory activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess(RemoteConfig config) {
        // Nothing is shown unless config has both "admob_statut" and "face_statut", even
        // when another network is the enabled one. Flags are tried in a fixed order: AdMob,
        // Facebook, IronSource, MoPub, AppLovin. Only the first true flag is used. If its id key
        // fails config.has, no banner appears and the next network is not tried.
        if (config.has("admob_statut")) {
            if (config.has("face_statut")) {
                // Each flag is read before branching; a flag counts only when all flags ahead of
                // it in the order are false.
                boolean adm = ConfigFlag.isSet(config, "admob_statut");
                boolean face = ConfigFlag.isSet(config, "face_statut");
                boolean ironsource = ConfigFlag.isSet(config, "is_statut");
                boolean mopub = ConfigFlag.isSet(config, "mopub_statut");
                boolean applovin = ConfigFlag.isSet(config, "applovin_statut");
                if (adm) {
                    if (config.has("admob_banner_id")) {
                        final String adUnitId = ConfigText.of(config, "admob_banner_id");
                        final AdView adView = new AdView(activity);
                        // Full-width banner whose height the SDK picks for the screen.
                        adView.setAdSize(AdSize.SMART_BANNER);
                        adView.setAdUnitId(adUnitId);
                        // A default request built per call, with no extras.
                        adView.loadAd(new AdRequest.Builder().build());
                        adView.setAdListener(new AdListener() {
                            @Override
                            public final void onAdLoaded() {
                                // addView throws IllegalStateException for a view that already has
                                // a parent, so this check lets onAdLoaded fire again, for example
                                // on refresh, without crashing.
                                if (adView.getParent() == null) {
                                    SubcategoryBannerAds.this.activity.bannerContainer.addView(adView);
                                }
                            }

                            // Nothing is added on failure; the container keeps whatever it already
                            // held.
                            @Override
                            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            }
                        });
                    }
                } else if (face) {
                    if (config.has("face_banner_id")) {
                        // Placement id taken through config.child and toString rather than
                        // ConfigText.of.
                        final String placementId = config.child("face_banner_id").getValue().toString();
                        // Audience Network is initialized first, ahead of creating the view.
                        com.facebook.ads.AudienceNetworkAds.initialize(activity);
                        final com.facebook.ads.AdView faceAdView = new com.facebook.ads.AdView(activity, placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                        // Attached before loadAd, so the view sits in the container whether or not
                        // an ad arrives.
                        activity.bannerContainer.addView(faceAdView);
                        faceAdView.loadAd();
                    }
                } else if (ironsource) {
                    if (config.has("is_APP_KEY")) {
                        final String appKey = ConfigText.of(config, "is_APP_KEY");
                        // Starts IronSource for the BANNER unit with the configured app key; the
                        // same init is repeated in both load callbacks.
                        com.ironsource.mediationsdk.IronSource.init(activity, appKey, com.ironsource.mediationsdk.IronSource.AD_UNIT.BANNER);
                        final IronSourceBannerLayout ironSourceBannerLayout = com.ironsource.mediationsdk.IronSource.createBanner(activity, com.ironsource.mediationsdk.ISBannerSize.SMART);
                        // Match the container's width and wrap the banner's height; used when the
                        // banner is inserted.
                        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        ironSourceBannerLayout.setBannerListener(new com.ironsource.mediationsdk.sdk.BannerListener() {
                            @Override
                            public final void onBannerAdLoaded() {
                                if (ironSourceBannerLayout.getParent() == null) {
                                    // Index 0 puts the banner ahead of anything else in the
                                    // container.
                                    SubcategoryBannerAds.this.activity.bannerContainer.addView(ironSourceBannerLayout, 0, layoutParams);
                                }
                                com.ironsource.mediationsdk.IronSource.init(SubcategoryBannerAds.this.activity, appKey, com.ironsource.mediationsdk.IronSource.AD_UNIT.BANNER);
                            }

                            @Override
                            public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                                com.ironsource.mediationsdk.IronSource.init(SubcategoryBannerAds.this.activity, appKey, com.ironsource.mediationsdk.IronSource.AD_UNIT.BANNER);
                                // Clearing is posted to the UI thread, where views are changed; it
                                // removes every child of bannerContainer, any earlier banner
                                // included.
                                SubcategoryBannerAds.this.activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        SubcategoryBannerAds.this.activity.bannerContainer.removeAllViews();
                                    }
                                });
                            }

                            @Override
                            public final void onBannerAdClicked() {
                            }

                            @Override
                            public final void onBannerAdScreenPresented() {
                            }

                            @Override
                            public final void onBannerAdScreenDismissed() {
                            }

                            @Override
                            public final void onBannerAdLeftApplication() {
                            }
                        });
                        // Called after setBannerListener, so the loaded and failed callbacks above
                        // see this load.
                        com.ironsource.mediationsdk.IronSource.loadBanner(ironSourceBannerLayout);
                    }
                } else if (mopub) {
                    if (config.has("mopub_banner_id")) {
                        final String adUnitId = ConfigText.of(config, "mopub_banner_id");
                        // The banner id also serves as the SdkConfiguration ad unit for MoPub
                        // init.
                        final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adUnitId).build();
                        // MoPubInitCallback takes over once init ends: it reads the ADS config
                        // again and adds the MoPubView.
                        com.mopub.common.MoPub.initializeSdk(activity, sdkConfiguration, new MoPubInitCallback(activity));
                    }
                } else if (applovin && config.has("applovin_banner_id")) {
                    // Reached only with the flag set and the id present; otherwise, this being the
                    // last branch, nothing loads.
                    final String adUnitId = ConfigText.of(config, "applovin_banner_id");
                    // Provider set to max before initializeSdk; the view below is made and loaded
                    // without waiting for SubcategorySdkInitListener.
                    AppLovinSdk.getInstance(activity).setMediationProvider("max");
                    AppLovinSdk.initializeSdk(activity, new SubcategorySdkInitListener());
                    final MaxAdView maxAdView = new MaxAdView(adUnitId, activity);
                    // Width matches the container; height is R.dimen.banner_height in pixels.
                    maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelOffset(R.dimen.banner_height)));
                    maxAdView.setListener(new MaxAdViewAdListener() {
                        @Override
                        public final void onAdLoaded(MaxAd maxAd) {
                            // Guards against a second addView when the MAX banner reports another
                            // load.
                            if (maxAdView.getParent() == null) {
                                SubcategoryBannerAds.this.activity.bannerContainer.addView(maxAdView);
                            }
                        }

                        @Override
                        public final void onAdLoadFailed(String str, MaxError maxError) {
                        }

                        @Override
                        public final void onAdClicked(MaxAd maxAd) {
                        }

                        @Override
                        public final void onAdDisplayed(MaxAd maxAd) {
                        }

                        @Override
                        public final void onAdHidden(MaxAd maxAd) {
                        }

                        @Override
                        public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                        }

                        @Override
                        public final void onAdExpanded(MaxAd maxAd) {
                        }

                        @Override
                        public final void onAdCollapsed(MaxAd maxAd) {
                        }
                    });
                    // The load begins after setListener, so onAdLoaded above is in place for the
                    // first result.
                    maxAdView.loadAd();
                }
            }
        }
    }
}
