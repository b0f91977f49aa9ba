/*
 * Stand-in for a snapshot of the remote realtime database: a parsed JSON value.
 */
package config;

import org.json.JSONObject;

public final class RemoteConfig {
    private final Object value;

    RemoteConfig(Object value) {
        this.value = value;
    }

    public boolean has(String key) {
        return value instanceof JSONObject && ((JSONObject) value).has(key);
    }

    public RemoteConfig child(String key) {
        return new RemoteConfig(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public Object getValue() {
        return value;
    }
}
