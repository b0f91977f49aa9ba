/*
 * Stand-in for a node of the remote realtime database: child(path).addListener(cb) reads
 * GET <server>/<path>.json off the main thread and answers on the main thread.
 */
package config;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import api.ApiClient;

public final class ConfigSection {
    private final String path;

    ConfigSection(String path) {
        this.path = path;
    }

    public ConfigSection child(String name) {
        return new ConfigSection(path.isEmpty() ? name : path + "/" + name);
    }

    public void addListener(ConfigCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(ApiClient.server + path + ".json").openStream()) {
                Object value = new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
                main.post(() -> callback.onSuccess(new RemoteConfig(value)));
            } catch (Exception e) {
                main.post(callback::onFailure);
            }
        }).start();
    }
}
