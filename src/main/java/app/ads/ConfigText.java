/*
 * String.valueOf never returns null, so callers always get a string, and a null value reaches them
 * as the text "null".
 */
package app.ads;

import config.RemoteConfig;

/**
 * Reads a text value out of the ad config.
 */
public final class ConfigText {
    private ConfigText() {
    }

    /**
     * The text of cfg's value under key ("null" when the key is missing).
     */
    public static String of(RemoteConfig cfg, String key) {
        return String.valueOf(cfg.child(key).getValue());
    }
}
