/* Stand-in for the Audience Network SDK: its ad service can't be reached here. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /**
     * Does nothing; the real call starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
