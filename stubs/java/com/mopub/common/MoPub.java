/* Stand-in for the MoPub SDK, which is gone. */
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Init reports finished on the main thread. */
public final class MoPub {
    private MoPub() {
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        // The configuration is ignored; the real SDK took its ad unit from it.
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
