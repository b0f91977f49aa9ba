/*
 * Remote-config callback that puts one banner ad into MainActivity's bannerContainer. onSuccess
 * reads five network flags and, for the chosen network, starts its SDK where needed, builds the
 * banner view and loads it. AdMob, IronSource and AppLovin views are attached only once a load
 * succeeds, while the Facebook view is attached before loading. MoPub is only initialized here,
 * and its banner is built later by MoPubBannerInitListener. onFailure does nothing, so a failed
 * config read leaves the container empty.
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
import com.love.kiss.stickers.activity.MainActivity;
import com.mopub.common.SdkConfiguration;

import config.ConfigCallback;
import config.RemoteConfig;

public final class MainBannerAds implements ConfigCallback {
    public final MainActivity activity;
    /**
     * Request supplied by the caller and reused for the AdMob load, so its settings apply to this
     * banner.
     */
    public final AdRequest adRequest;

    public MainBannerAds(MainActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess(RemoteConfig config) {
        // Both "admob_statut" and "face_statut" must pass config.has before any network is tried.
        // Only the first true flag, in AdMob, Facebook, IronSource, MoPub, AppLovin order, is
        // used. A missing id for it shows nothing and does not fall through.
        if (config.has("admob_statut")) {
            if (config.has("face_statut")) {
                // All five flags are read up front; a later flag matters only when every earlier
                // one is false.
                boolean adm = ConfigFlag.isSet(config, "admob_statut");
                boolean face = ConfigFlag.isSet(config, "face_statut");
                boolean ironsource = ConfigFlag.isSet(config, "is_statut");
                boolean mopub = ConfigFlag.isSet(config, "mopub_statut");
                boolean applovin = ConfigFlag.isSet(config, "applovin_statut");
                if (adm) {
                    if (config.has("admob_banner_id")) {
                        final String adUnitId = ConfigText.of(config, "admob_banner_id");
                        final AdView adView = new AdView(activity);
                        // SMART_BANNER takes the full width and lets the SDK pick the height for
                        // the screen.
                        adView.setAdSize(AdSize.SMART_BANNER);
                        adView.setAdUnitId(adUnitId);
                        adView.loadAd(this.adRequest);
                        adView.setAdListener(new AdListener() {
                            @Override
                            public final void onAdLoaded() {
                                // The parent check keeps a later onAdLoaded, such as a refresh,
                                // from adding the view twice, which addView would reject with
                                // IllegalStateException.
                                if (adView.getParent() == null) {
                                    MainBannerAds.this.activity.bannerContainer.addView(adView);
                                }
                            }

                            // A failed load leaves the view unattached, so the container stays
                            // empty.
                            @Override
                            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            }
                        });
                    }
                } else if (face) {
                    if (config.has("face_banner_id")) {
                        // The placement id is read straight from config.child rather than through
                        // ConfigText.
                        final String placementId = config.child("face_banner_id").getValue().toString();
                        // Audience Network is initialized first; the view is then added before its
                        // load starts, so it stays in the container even if nothing loads.
                        com.facebook.ads.AudienceNetworkAds.initialize(activity);
                        final com.facebook.ads.AdView faceAdView = new com.facebook.ads.AdView(activity, placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                        activity.bannerContainer.addView(faceAdView);
                        faceAdView.loadAd();
                    }
                } else if (ironsource) {
                    if (config.has("is_APP_KEY")) {
                        final String appKey = ConfigText.of(config, "is_APP_KEY");
                        // IronSource is set up for the banner unit with the configured app key
                        // before the banner layout is created.
                        com.ironsource.mediationsdk.IronSource.init(activity, appKey, com.ironsource.mediationsdk.IronSource.AD_UNIT.BANNER);
                        final IronSourceBannerLayout ironSourceBannerLayout = com.ironsource.mediationsdk.IronSource.createBanner(activity, com.ironsource.mediationsdk.ISBannerSize.SMART);
                        // Full width and wrapped height, used when the loaded banner is inserted.
                        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        ironSourceBannerLayout.setBannerListener(new com.ironsource.mediationsdk.sdk.BannerListener() {
                            @Override
                            public final void onBannerAdLoaded() {
                                if (ironSourceBannerLayout.getParent() == null) {
                                    // Index 0 places the banner before any views already in the
                                    // container.
                                    MainBannerAds.this.activity.bannerContainer.addView(ironSourceBannerLayout, 0, layoutParams);
                                }
                                com.ironsource.mediationsdk.IronSource.init(MainBannerAds.this.activity, appKey, com.ironsource.mediationsdk.IronSource.AD_UNIT.BANNER);
                            }

                            @Override
                            public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                                com.ironsource.mediationsdk.IronSource.init(MainBannerAds.this.activity, appKey, com.ironsource.mediationsdk.IronSource.AD_UNIT.BANNER);
                                // View changes belong on the UI thread, so clearing is posted
                                // there; removeAllViews drops every child of the container, not
                                // only this banner.
                                MainBannerAds.this.activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        MainBannerAds.this.activity.bannerContainer.removeAllViews();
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
                        // Loading starts after the listener is attached, so the load result
                        // reaches it.
                        com.ironsource.mediationsdk.IronSource.loadBanner(ironSourceBannerLayout);
                    }
                } else if (mopub) {
                    if (config.has("mopub_banner_id")) {
                        final String adUnitId = ConfigText.of(config, "mopub_banner_id");
                        // The banner id doubles as the SDK configuration's ad unit; building and
                        // adding the MoPubView is left to MoPubBannerInitListener after init.
                        final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adUnitId).build();
                        com.mopub.common.MoPub.initializeSdk(activity, sdkConfiguration, new MoPubBannerInitListener(activity));
                    }
                } else if (applovin && config.has("applovin_banner_id")) {
                    // With the flag set but no applovin_banner_id, the combined condition fails
                    // and, as this is the last branch, nothing is shown.
                    final String adUnitId = ConfigText.of(config, "applovin_banner_id");
                    // The mediation provider is set before initializeSdk; the banner is then built
                    // and loaded at once, without waiting for MainSdkInitListener.
                    AppLovinSdk.getInstance(activity).setMediationProvider("max");
                    AppLovinSdk.initializeSdk(activity, new MainSdkInitListener());
                    final MaxAdView maxAdView = new MaxAdView(adUnitId, activity);
                    // Full width and a fixed height from R.dimen.banner_height, converted to
                    // pixels.
                    maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelOffset(R.dimen.banner_height)));
                    maxAdView.setListener(new MaxAdViewAdListener() {
                        @Override
                        public final void onAdLoaded(MaxAd maxAd) {
                            // Same parent check as the AdMob branch, so repeated loads add the
                            // view only once.
                            if (maxAdView.getParent() == null) {
                                MainBannerAds.this.activity.bannerContainer.addView(maxAdView);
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
                    maxAdView.loadAd();
                }
            }
        }
    }
}
