/*
 * Loads one interstitial from the remote ADS config when it arrives through the ConfigCallback. It
 * picks the first enabled network in the order AdMob, Facebook, MoPub, IronSource, then AppLovin
 * MAX. The loaded ad is kept in a static MainActivity field: admobInterstitial,
 * facebookInterstitial, mopubInterstitial or maxInterstitial. IronSource instead keeps its ad
 * inside the SDK. The per-network listener classes read those fields back to request new loads.
 */
package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.love.kiss.stickers.activity.MainActivity;
import com.mopub.mobileads.MoPubInterstitial;

import config.ConfigCallback;
import config.RemoteConfig;

public final class InterstitialLoader implements ConfigCallback {
    public final MainActivity activity;
    /**
     * Supplied by the caller and used only for the AdMob load.
     */
    public final AdRequest request;

    public InterstitialLoader(MainActivity activity, AdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onSuccess(RemoteConfig cfg) {
        // Both admob_statut and face_statut must be present or nothing loads. Unlike BannerLoader,
        // MoPub is tried before IronSource here. As there, a missing id for the chosen network
        // returns without trying the next one.
        if (cfg.has("admob_statut") && cfg.has("face_statut")) {
            boolean admobEnabled = ConfigFlag.isSet(cfg, "admob_statut");
            boolean facebookEnabled = ConfigFlag.isSet(cfg, "face_statut");
            boolean mopubEnabled = ConfigFlag.isSet(cfg, "mopub_statut");
            boolean ironSourceEnabled = ConfigFlag.isSet(cfg, "is_statut");
            boolean applovinEnabled = ConfigFlag.isSet(cfg, "applovin_statut");
            if (admobEnabled) {
                if (!cfg.has("admob_inter_id")) {
                    return;
                }
                InterstitialAd.load(activity, ConfigText.of(cfg, "admob_inter_id"),
                        request, new LoadCallback());
            } else if (facebookEnabled) {
                if (!cfg.has("face_inter_id")) {
                    return;
                }
                com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(activity, ConfigText.of(cfg, "face_inter_id"));
                // Stored before loading so FacebookInterstitialListener can reload it through the
                // static field.
                MainActivity.facebookInterstitial = facebookAd;
                facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener()).build());
            } else if (mopubEnabled) {
                if (!cfg.has("mopub_inter_id")) {
                    return;
                }
                MoPubInterstitial moPubInterstitial = new MoPubInterstitial(activity, ConfigText.of(cfg, "mopub_inter_id"));
                MainActivity.mopubInterstitial = moPubInterstitial;
                moPubInterstitial.setInterstitialAdListener(new MoPubInterstitialListener());
                MainActivity.mopubInterstitial.load();
            } else if (ironSourceEnabled) {
                if (!cfg.has("is_APP_KEY")) {
                    return;
                }
                IronSource.init(activity, ConfigText.of(cfg, "is_APP_KEY"), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.setInterstitialListener(new IronSourceInterstitialListener());
                // The listener is registered before loadInterstitial, so even the first load
                // result reaches IronSourceInterstitialListener.
                IronSource.loadInterstitial();
            } else if (applovinEnabled && cfg.has("applovin_inter_id")) {
                MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(ConfigText.of(cfg, "applovin_inter_id"), activity);
                MainActivity.maxInterstitial = maxInterstitialAd;
                maxInterstitialAd.setListener(new AppLovinInterstitialListener());
                MainActivity.maxInterstitial.loadAd();
            }
        }
    }

    /**
     * On config failure nothing loads and every static interstitial field keeps its previous
     * value.
     */
    @Override
    public final void onFailure() {
    }

    /**
     * The AdMob load callback. AdContentCallback reaches MainActivity through its owner.
     */
    public final class LoadCallback extends InterstitialAdLoadCallback {
        public final InterstitialLoader owner = InterstitialLoader.this;

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            // Until this runs, MainActivity.admobInterstitial keeps whatever it held before the
            // load began.
            MainActivity.admobInterstitial = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new AdContentCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load clears the field, so it never keeps an earlier ad after a later load
            // fails.
            MainActivity.admobInterstitial = null;
        }
    }
}
