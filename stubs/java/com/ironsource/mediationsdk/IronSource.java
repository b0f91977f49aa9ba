/* Stand-in for the IronSource SDK: its ad service can't be reached here. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Arrays;

/**
 * Loads report to their listeners on the main thread. A banner load fails while the app key given
 * to init is empty. Init of the interstitial unit starts it with nothing loaded.
 */
public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    private static String appKey = "";
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
        if (Arrays.asList(adUnits).contains(AD_UNIT.INTERSTITIAL)) {
            interstitialReady = false;
        }
    }

    /**
     * The size is ignored; the real banner takes its dimensions from it.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        // Only an empty key fails here; the real SDK can also fail for other causes, such as no
        // fill.
        boolean failed = appKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (banner.listener == null) {
                return;
            }
            if (failed) {
                banner.listener.onBannerAdLoadFailed(new IronSourceError());
            } else {
                banner.listener.onBannerAdLoaded();
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Always becomes ready and never calls onInterstitialAdLoadFailed, which the real SDK can.
     */
    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = true;
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }
}
