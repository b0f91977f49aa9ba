package com.applovin.exoplayer2.l;

import config.RemoteConfig;

/**
 * Reads an on/off flag out of the ad config.
 */
public final class b0_2 {
    private b0_2() {
    }

    /**
     * Whether cfg's value under key is true, given as a boolean or as the text "true".
     */
    public static boolean f(RemoteConfig cfg, String key) {
        return "true".equals(String.valueOf(cfg.child(key).getValue()));
    }
}
