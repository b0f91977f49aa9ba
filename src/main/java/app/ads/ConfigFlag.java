/*
 * String.valueOf turns a Boolean true and the text "true" into the same "true"; any other value,
 * null included, reads as off.
 */
package app.ads;

import config.RemoteConfig;

/**
 * Reads an on/off flag out of the ad config.
 */
public final class ConfigFlag {
    private ConfigFlag() {
    }

    /**
     * Whether cfg's value under key is true, given as a boolean or as the text "true".
     */
    public static boolean isSet(RemoteConfig cfg, String key) {
        return "true".equals(String.valueOf(cfg.child(key).getValue()));
    }
}
