/*
 * Builds a Retrofit StickerApi on the static server base URL with Gson parsing, and posts every
 * callback to the main looper so that callbacks can touch views.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.love.kiss.stickers.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the content API on the server setting. Its callbacks run on the main thread.
 */
public final class ApiClient {
    /**
     * The server setting, for the content API and the ad config: R.string.server_url unless the
     * start or a test points it at its own server.
     */
    public static String server;

    private ApiClient() {
    }

    public static StickerApi create(Context context) {
        // The resource fills the setting only when it is unset, so a server assigned earlier, as
        // LocalServer does, wins; Retrofit needs this base URL to end in "/".
        if (server == null) {
            server = context.getString(R.string.server_url);
        }
        return new Retrofit.Builder()
                .baseUrl(server)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(StickerApi.class);
    }
}
