package androidx.fragment.app;

import config.RemoteConfig;

/**
 * Reads a text value out of the ad config.
 */
public final class o0_2 {
    private o0_2() {
    }

    /**
     * The text of cfg's value under key ("null" when the key is missing).
     */
    public static String m(RemoteConfig cfg, String key) {
        return String.valueOf(cfg.child(key).getValue());
    }
}
