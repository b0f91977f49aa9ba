/* Stand-in for the MoPub SDK, which is gone. */
package com.mopub.mobileads;

import android.app.Activity;

/** MoPub's fullscreen ad: a is the activity that shows it, d its ad data; b(a, d) closes it. */
public class FullscreenAdController {
    public Activity a;
    public Object d;

    public void b(Activity activity, Object adData) {
        activity.finish();
    }
}
