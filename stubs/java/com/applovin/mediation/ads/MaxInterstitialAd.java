/* Stand-in for the AppLovin MAX SDK: its ad service can't be reached here. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdViewAdListener;

/** A load reports success on the main thread to the listener set at that moment. */
public class MaxInterstitialAd {
    private MaxAdViewAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds, with a null ad; the real SDK can fail.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(null);
            }
        });
    }
}
