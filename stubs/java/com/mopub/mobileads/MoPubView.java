/* Stand-in for the MoPub SDK, which is gone. */
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

/** A banner view; nothing listens to its load. */
public class MoPubView extends View {
    public enum MoPubAdSize { MATCH_VIEW }

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize adSize) {
    }

    public void loadAd(MoPubAdSize adSize) {
        setAdSize(adSize);
        loadAd();
    }

    /**
     * Does nothing; the real view requests and shows a banner.
     */
    public void loadAd() {
    }
}
