/* Stand-in for the AdMob SDK: its ad service can't be reached here. */
package com.google.android.gms.ads;

/**
 * These sizes have no width or height, unlike the real ones.
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
