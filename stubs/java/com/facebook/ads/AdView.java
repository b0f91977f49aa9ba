/* Stand-in for the Audience Network SDK: its ad service can't be reached here. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner view; nothing listens to its load. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing; the real view requests and shows a banner.
     */
    public void loadAd() {
    }
}
