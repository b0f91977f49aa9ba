/*
 * Runs the real activities under Robolectric against LocalServer, changing only ADS.json per test,
 * and checks which network's banner or interstitial each screen ends up with. ads builds a config
 * from the sample file with every network off, mainWith starts MainActivity and waits for its
 * three config reads, and the banner loops walk NETWORKS and BANNERS in step. The interstitials
 * sit in MainActivity's static fields, so each test begins by clearing them.
 */
package com.love.kiss.stickers;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.love.kiss.stickers.activity.Activity_Subcategory;
import com.love.kiss.stickers.activity.MainActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import app.ads.AppLovinInterstitialListener;
import app.ads.FacebookInterstitialListener;
import app.ads.IronSourceInterstitialListener;
import app.ads.MoPubInterstitialListener;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Config key prefixes; entry i pairs with BANNERS[i] and with loaded[i] in
     * mainInterstitialForEachNetwork, so all three arrays must keep one order.
     */
    private static final String[] NETWORKS = {"admob", "face", "is", "mopub", "applovin"};
    /**
     * The view class that each network's banner adds to its container.
     */
    private static final Class<?>[] BANNERS = {AdView.class, com.facebook.ads.AdView.class, IronSourceBannerLayout.class, MoPubView.class, MaxAdView.class};

    private LocalServer server;

    /**
     * Each test gets a new server, which also points ApiClient.server at its port; onExit clears
     * interstitials that an earlier test left in the static fields.
     */
    @Before
    public void startServer() throws Exception {
        server = new LocalServer();
        MainActivity.onExit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void mainBottomBannerForEachNetwork() throws Exception {
        showsEachNetworksBanner(MainActivity.class, activity -> activity.bannerContainer);
    }

    @Test
    public void mainRectangleBannerForEachNetwork() throws Exception {
        showsEachNetworksBanner(MainActivity.class, activity -> activity.adContainer);
    }

    @Test
    public void subcategoryBannerForEachNetwork() throws Exception {
        showsEachNetworksBanner(Activity_Subcategory.class, activity -> activity.bannerContainer);
    }

    @Test
    public void mainInterstitialForEachNetwork() throws Exception {
        // IronSource has no field in MainActivity; its readiness is read from the SDK, which is
        // initialised here for the interstitial unit.
        IronSource.init(null, "", IronSource.AD_UNIT.INTERSTITIAL);
        BooleanSupplier[] loaded = {() -> MainActivity.admobInterstitial != null, () -> MainActivity.facebookInterstitial != null,
            IronSource::isInterstitialReady, () -> MainActivity.mopubInterstitial != null, () -> MainActivity.maxInterstitial != null};
        MainActivity activity = null;
        // Each pass turns on only one network and starts a fresh activity, then waits for that
        // network's check; activity ends up as the last pass's screen, AppLovin's, which the show
        // below needs.
        for (int i = 0; i < NETWORKS.length; i++) {
            server.put("/ADS.json", ads(NETWORKS[i] + "_statut", true));
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            LocalServer.await(loaded[i]);
        }
        // A shown AdMob interstitial is spent: AdContentCallback has MainActivity drop it.
        MainActivity.admobInterstitial.show(activity);
        assertNull(MainActivity.admobInterstitial);
    }

    @Test
    public void ironSourceBannerLoadFailureClearsTheContainer() throws Exception {
        // hold makes the server keep every answer, the home request included, until release, so
        // the placeholder views are in both containers before the config arrives.
        server.put("/ADS.json", ads("is_statut", true, "is_APP_KEY", ""));
        server.hold();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.adContainer.addView(new View(activity));
        activity.bannerContainer.addView(new View(activity));
        server.release();
        // Three reads, one for each listener MainActivity registers; both containers must then be
        // empty, placeholders included.
        server.settle("/ADS.json", 3);
        assertEquals(0, activity.adContainer.getChildCount());
        assertEquals(0, activity.bannerContainer.getChildCount());
    }

    @Test
    public void reloadListenersLoadTheSharedInterstitialAgain() {
        // The listeners are built without an activity; the test reaches the ads only through
        // MainActivity's static fields and the IronSource SDK, so a bare Activity is enough to
        // construct them.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AtomicInteger loads = new AtomicInteger();

        com.facebook.ads.InterstitialAd facebook = new com.facebook.ads.InterstitialAd(activity, "id");
        MainActivity.facebookInterstitial = facebook;
        // This first load counts once itself; dismissed and clicked each add a reload and error
        // adds none, which gives the expected 3.
        facebook.loadAd(facebook.buildLoadAdConfig().withAdListener(counting(InterstitialAdListener.class, "onAdLoaded", loads)).build());
        FacebookInterstitialListener facebookListener = new FacebookInterstitialListener();
        facebookListener.onInterstitialDismissed(facebook);
        facebookListener.onAdClicked(facebook);
        facebookListener.onError(facebook, new com.facebook.ads.AdError());
        // Idling runs anything posted to the main looper before the count is read.
        shadowOf(getMainLooper()).idle();
        // getAndSet resets the shared counter, so the next network's count starts at zero.
        assertEquals("first load, then dismissed and clicked", 3, loads.getAndSet(0));

        MoPubInterstitial mopub = new MoPubInterstitial(activity, "id");
        MainActivity.mopubInterstitial = mopub;
        // For MoPub, failed and dismissed reload while shown does not, which gives 2.
        mopub.setInterstitialAdListener(counting(MoPubInterstitial.InterstitialAdListener.class, "onInterstitialLoaded", loads));
        MoPubInterstitialListener mopubListener = new MoPubInterstitialListener();
        mopubListener.onInterstitialFailed(mopub, MoPubErrorCode.NO_FILL);
        mopubListener.onInterstitialDismissed(mopub);
        mopubListener.onInterstitialShown(mopub);
        shadowOf(getMainLooper()).idle();
        assertEquals("failed and dismissed", 2, loads.getAndSet(0));

        // The SDK-wide listener counts onInterstitialAdReady; load failed and closed reload while
        // show failed does not.
        IronSource.setInterstitialListener(counting(InterstitialListener.class, "onInterstitialAdReady", loads));
        IronSourceInterstitialListener ironSourceListener = new IronSourceInterstitialListener();
        ironSourceListener.onInterstitialAdLoadFailed(null);
        ironSourceListener.onInterstitialAdClosed();
        ironSourceListener.onInterstitialAdShowFailed(null);
        shadowOf(getMainLooper()).idle();
        assertEquals("load failed and closed", 2, loads.getAndSet(0));

        MaxInterstitialAd max = new MaxInterstitialAd("id", activity);
        MainActivity.maxInterstitial = max;
        // Hidden, load failed and display failed each reload and displayed does not, which gives
        // 3.
        max.setListener(counting(MaxAdViewAdListener.class, "onAdLoaded", loads));
        AppLovinInterstitialListener maxListener = new AppLovinInterstitialListener();
        maxListener.onAdHidden(null);
        maxListener.onAdLoadFailed("id", null);
        maxListener.onAdDisplayFailed(null, null);
        maxListener.onAdDisplayed(null);
        shadowOf(getMainLooper()).idle();
        assertEquals("hidden, load failed and display failed", 3, loads.get());
    }

    @Test
    public void bothGateFlagsMustBePresent() throws Exception {
        // AdMob is on but face_statut is missing from the config; with one gate flag absent, no
        // banner or interstitial may load.
        MainActivity activity = mainWith(ads("admob_statut", true, "face_statut", null));
        assertShowsNothing(activity);
    }

    @Test
    public void firstEnabledNetworkWinsInEachLoadersOrder() throws Exception {
        // The banners try IronSource before MoPub, the interstitial MoPub first; "true" as text counts.
        MainActivity activity = mainWith(ads("is_statut", "true", "mopub_statut", true));
        assertEquals(IronSourceBannerLayout.class, activity.bannerContainer.getChildAt(0).getClass());
        assertEquals(IronSourceBannerLayout.class, activity.adContainer.getChildAt(0).getClass());
        assertEquals(MoPubInterstitial.class, MainActivity.mopubInterstitial.getClass());
    }

    @Test
    public void missingIdShowsNothingAndDoesNotFallThrough() throws Exception {
        // AdMob is on but both of its ids are removed; Facebook, which is also on, must not be
        // used instead, so nothing shows.
        MainActivity activity = mainWith(ads("admob_statut", true, "admob_banner_id", null, "admob_inter_id", null, "face_statut", true));
        assertShowsNothing(activity);
    }

    @Test
    public void failedConfigReadChangesNothing() throws Exception {
        // A MoPubInterstitial set before the run must survive when the config request fails.
        MoPubInterstitial kept = new MoPubInterstitial(null, "kept");
        MainActivity.mopubInterstitial = kept;
        MainActivity activity = mainWith(null);
        assertShowsNothing(activity);
        // assertSame shows that no loader replaced or cleared the static field.
        assertSame(kept, MainActivity.mopubInterstitial);
    }

    /**
     * For each network in turn: turn it on alone, start a fresh screen, wait for a child in the
     * container and check its class, then simulate an SDK refresh and require that the container
     * still holds exactly one view, so a reload must not add a second banner.
     */
    private <A extends Activity> void showsEachNetworksBanner(Class<A> screen, Function<A, ViewGroup> container) throws Exception {
        for (int i = 0; i < NETWORKS.length; i++) {
            server.put("/ADS.json", ads(NETWORKS[i] + "_statut", true));
            A activity = Robolectric.buildActivity(screen).setup().get();
            LocalServer.await(() -> container.apply(activity).getChildCount() > 0);
            // The network name is the assertion message, so a failure names the network that
            // broke.
            assertEquals(NETWORKS[i], BANNERS[i], container.apply(activity).getChildAt(0).getClass());
            refresh(container.apply(activity).getChildAt(0));
            shadowOf(getMainLooper()).idle();
            assertEquals(NETWORKS[i], 1, container.apply(activity).getChildCount());
        }
    }

    /** What an SDK does when a banner refreshes: it loads the same view again. */
    private static void refresh(View banner) {
        // Facebook and MoPub banners get no refresh here, so for them the later count only checks
        // the first load.
        if (banner instanceof AdView) {
            ((AdView) banner).loadAd(null);
        } else if (banner instanceof IronSourceBannerLayout) {
            IronSource.loadBanner((IronSourceBannerLayout) banner);
        } else if (banner instanceof MaxAdView) {
            ((MaxAdView) banner).loadAd();
        }
    }

    /** MainActivity once its three ad loaders have had the config (null answers 404). */
    private MainActivity mainWith(String ads) throws Exception {
        // The body has to be in place before the activity is built, because its onCreate registers
        // the config listeners.
        server.put("/ADS.json", ads);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 3 matches the three listeners that MainActivity.onCreate registers on ADS; settle then
        // idles so their callbacks run before the checks.
        server.settle("/ADS.json", 3);
        return activity;
    }

    /**
     * Checks only the two banners and the AdMob and Facebook interstitials; the MoPub, IronSource
     * and AppLovin ones are not looked at.
     */
    private static void assertShowsNothing(MainActivity activity) {
        assertEquals(0, activity.bannerContainer.getChildCount());
        assertEquals(0, activity.adContainer.getChildCount());
        assertNull(MainActivity.admobInterstitial);
        assertNull(MainActivity.facebookInterstitial);
    }

    /** The sample ADS.json with every network off, then the given keys set (null removes one). */
    private static String ads(Object... keyValues) throws Exception {
        // The path is relative to the working directory, the same folder that LocalServer serves
        // from.
        JSONObject ads = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/ADS.json")), UTF_8));
        // Every network starts off, so only the keys a test sets can turn one on.
        for (String network : NETWORKS) {
            ads.put(network + "_statut", false);
        }
        // keyValues alternates keys and values: remove and then a conditional put mean a null
        // value deletes the key and any other value replaces it as given. For example,
        // ads("is_statut", "true") changes is_statut from false to the text "true".
        for (int i = 0; i < keyValues.length; i += 2) {
            ads.remove((String) keyValues[i]);
            if (keyValues[i + 1] != null) {
                ads.put((String) keyValues[i], keyValues[i + 1]);
            }
        }
        return ads.toString();
    }

    /** A listener that counts the calls of one method. */
    @SuppressWarnings("unchecked")
    private static <T> T counting(Class<T> type, String method, AtomicInteger count) {
        // A JDK dynamic proxy that implements type; every call returns null, so the methods it
        // serves must return void or an object, and only calls of the named method raise count,
        // whatever their arguments.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, called, args) -> {
            if (called.getName().equals(method)) {
                count.incrementAndGet();
            }
            return null;
        });
    }
}
