/*
 * Stand-in for the remote realtime database's listener: one answer for each read.
 */
package config;

public interface ConfigCallback {
    void onSuccess(RemoteConfig cfg);

    void onFailure();
}
