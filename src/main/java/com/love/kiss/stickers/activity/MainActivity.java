/*
 * Builds the home screen in onCreate: it wires the more-apps button and an exit dialog, starts the
 * home request that StickerListCallback answers, and registers three listeners on the ADS config
 * section for the two banners and the interstitial. The interstitials live in static fields that
 * all instances share, so an ad loaded for one activity stays visible to the next until
 * onInterstitialShown or onExit clears it.
 */
package com.love.kiss.stickers.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.love.kiss.stickers.R;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import api.ApiClient;
import app.ads.BannerLoader;
import app.ads.DismissDialogClickListener;
import app.ads.ExitAdClickListener;
import app.ads.ExitDialogClickListener;
import app.ads.InterstitialLoader;
import app.ads.MainBannerAds;
import app.ads.MultiActionClickListener;
import app.ads.StickerListCallback;
import config.ConfigManager;
import config.ConfigSection;

/**
 * The home screen: sticker packs and categories from the API, two banners and an interstitial
 * chosen by the ad config, and an exit dialog on Back.
 */
public class MainActivity extends Activity {
    /**
     * Static and shared by every MainActivity instance, with at most one ad per network, and kept
     * across activities until it is cleared; for this reason AdsTest clears all four before each
     * test.
     */
    public static InterstitialAd admobInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static MoPubInterstitial mopubInterstitial;
    public static MaxInterstitialAd maxInterstitial;

    public ListView stickersList;
    public ListView categoriesList;
    public ProgressDialog progressDialog;
    public FrameLayout adContainer;
    public FrameLayout bannerContainer;
    public MoPubView mopubBanner;
    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        stickersList = findViewById(R.id.stickersList);
        categoriesList = findViewById(R.id.categoriesList);
        adContainer = findViewById(R.id.adContainer);
        bannerContainer = findViewById(R.id.bannerContainer);
        // ExitDialogTest checks that this click opens the developer's store page.
        findViewById(R.id.moreApps).setOnClickListener(new MultiActionClickListener(this, 0));

        // The dialog is built once here and reused on every Back press, so onBackPressed only has
        // to show it.
        View exitView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        exitView.findViewById(R.id.exitAd).setOnClickListener(new ExitAdClickListener(this));
        exitView.findViewById(R.id.cancel).setOnClickListener(new DismissDialogClickListener(this));
        dialog = new AlertDialog.Builder(this).setView(exitView)
                .setPositiveButton(R.string.exit, new ExitDialogClickListener(this)).create();

        progressDialog = ProgressDialog.show(this, null, null);
        ApiClient.create(this).getHome().enqueue(new StickerListCallback(this));

        // The same AdRequest goes to MainBannerAds and to InterstitialLoader.
        AdRequest adRequest = new AdRequest.Builder().build();
        // All three listeners watch the one ADS section, so a single config answer reaches each of
        // them; AdsTest waits for three reads of ADS.json for this reason.
        ConfigSection ads = ConfigManager.getInstance().getReference().child("ADS");
        ads.addListener(new MainBannerAds(this, adRequest));
        ads.addListener(new BannerLoader(this));
        ads.addListener(new InterstitialLoader(this, adRequest));
    }

    @Override
    public void onBackPressed() {
        // The default handler is never called, so Back only opens the dialog, and finishing is
        // left to the dialog's controls.
        dialog.show();
    }

    /**
     * An AdMob interstitial serves once, so the spent one is dropped.
     */
    public void onInterstitialShown() {
        admobInterstitial = null;
    }

    /**
     * Runs after finish(): the interstitials kept in the static fields belong to the finishing
     * activity, so they are released.
     */
    public static void onExit() {
        admobInterstitial = null;
        facebookInterstitial = null;
        mopubInterstitial = null;
        maxInterstitial = null;
    }
}
