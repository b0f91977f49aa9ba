/* Stand-in for the Audience Network SDK: its ad service can't be reached here. */
package com.facebook.ads;

/**
 * These sizes have no width or height, unlike the real ones.
 */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
    public static final AdSize BANNER_HEIGHT_90 = new AdSize();
}
