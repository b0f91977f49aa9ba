/* Stand-in for the IronSource SDK: its ad service can't be reached here. */
package com.ironsource.mediationsdk;

/**
 * These sizes have no width or height, unlike the real ones.
 */
public final class ISBannerSize {
    public static final ISBannerSize SMART = new ISBannerSize();
    public static final ISBannerSize RECTANGLE = new ISBannerSize();
}
