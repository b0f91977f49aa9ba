/*
 * Stand-in for the remote realtime database's entry point (its SDK isn't served and its server
 * can't be had). Its nodes are read over REST from the app's server setting.
 */
package config;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ConfigSection getReference() {
        return new ConfigSection("");
    }
}
