/* Stand-in for the MoPub SDK, which is gone. */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    /**
     * Only one code here; the real enum has many more.
     */
    NO_FILL
}
