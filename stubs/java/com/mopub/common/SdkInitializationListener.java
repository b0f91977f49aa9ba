/* Stand-in for the MoPub SDK, which is gone. */
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
